/*
 * Runnable that shows a caught exception's message as a long toast on the login activity when a
 * login attempt throws.
 */
package unnamed;

import android.widget.Toast;

final class LoginExceptionToast
	implements Runnable
{
	private LoginTask task;
	private Exception exception;

	LoginExceptionToast(LoginTask logintask, Exception e)
	{
	    task = logintask;
	    exception = e;
	}

	public final void run()
	{
	    Toast toast = Toast.makeText(task.listener.owner.activity, exception.getMessage(), Toast.LENGTH_LONG);
	    toast.show();
	}
}
