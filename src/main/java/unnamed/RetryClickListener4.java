/*
 * Retry button handler for the load error dialog. It starts the list's load task again on a new
 * thread, so the fetch runs off the UI thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListView;

final class RetryClickListener4 implements android.content.DialogInterface.OnClickListener 
{
	private LoadErrorDialogRunnable errorHandler;
	
	RetryClickListener4(LoadErrorDialogRunnable errorHandler)
	{
		this.errorHandler = errorHandler;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		new Thread(CListView.getLoadTask(errorHandler.loader.list)).start();
	}
}
