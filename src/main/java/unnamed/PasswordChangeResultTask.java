package unnamed;

import android.widget.Toast;

final class PasswordChangeResultTask
	implements Runnable
{
	private PasswordChangeTask task;
	private String message;

	PasswordChangeResultTask(PasswordChangeTask passwordchangetask, String s)
	{
		task = passwordchangetask;
		message = s;
	}

	public final void run()
	{
		Toast.makeText(task.owner.owner.activity, message, Toast.LENGTH_LONG).show();
	}
}
