/*
 * Shows the load error dialog for a failed ListLoadTask on the UI thread. It shows the exception's
 * message, a retry button that restarts the list's load task and a button that finishes the
 * activity.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListView;

final class LoadErrorDialogRunnable implements Runnable
{
	final ListLoadTask loader;
	private Exception error;
	
	LoadErrorDialogRunnable(ListLoadTask loader, Exception error)
	{
		this.loader = loader;
		this.error = error;
	}
	
	public final void run()
	{
		// Any exception while building or showing the dialog is ignored, and then no dialog
		// appears.
		try
    	{
            new AlertDialog.Builder(CListView.getActivity(loader.list)).setIcon(R.drawable.error).setTitle(R.string.loaderror)
            .setMessage(error.getMessage())
            .setPositiveButton(R.string.retry,new RetryClickListener4(this))
            .setNegativeButton(R.string.gobackhome, new FinishActivityClickListener2(this)).show();
            return;
    	}
        catch (Exception _ex){}		
	}
}
