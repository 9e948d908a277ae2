/*
 * Runnable that, when run, calls MyApplication.resetExitPending with false on the application
 * given to its constructor.
 */
package unnamed;

import cn.ralrotra.client2119934.MyApplication;

public final class ApplicationStateTask
	implements Runnable
{
	public ApplicationStateTask(MyApplication myapplication)
	{
		application = myapplication;
	}
	
	@Override
	public final void run()
	{
		MyApplication.resetExitPending(application, false);
	}

	private MyApplication application;
}
