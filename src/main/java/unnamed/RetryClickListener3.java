/*
 * Retry handler of the load-error dialog: it runs the list view's load task again on a new
 * background thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListFullView;

final class RetryClickListener3 implements DialogInterface.OnClickListener
{
	private ErrorDialogRunnable3 task;
	
	RetryClickListener3(ErrorDialogRunnable3 task)
	{
	    this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
        new Thread(CListFullView.getLoadTask(task.loader.view)).start();
    }
}
