/*
 * Runnable that shows the server's returnCode text from an unsuccessful login response as a long
 * toast on the login activity.
 */
package unnamed;

import android.widget.Toast;

final class LoginErrorToast
	implements Runnable
{
	private LoginTask task;
	private LoginResponse result;

	LoginErrorToast(LoginTask logintask, LoginResponse res)
	{
	    task = logintask;
	    result = res;
	}

	public final void run()
	{
		Toast toast = Toast.makeText(task.listener.owner.activity, result.statusInfo.returnCode, Toast.LENGTH_LONG);
		toast.show();
	}
}
