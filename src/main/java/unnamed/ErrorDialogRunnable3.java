/*
 * Shows the load-error dialog for a ListFetchRunnable, using the exception message as its text.
 * Retry goes to RetryClickListener3, which restarts the list's load task, and cancel goes to
 * FinishClickListener3, which closes the activity. Both reach the list through the package-visible
 * loader field.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListFullView;

final class ErrorDialogRunnable3 implements Runnable
{
	final ListFetchRunnable loader;
	private Exception error;
	
	ErrorDialogRunnable3(ListFetchRunnable loader, Exception error)
	{
		this.loader = loader;
	    this.error = error;
	}
	  
	@Override
    public final void run()
    {
    	try
    	{
    		new AlertDialog.Builder(CListFullView.getActivity(loader.view)).setIcon(R.drawable.emo_sad01).setTitle(R.string.msg_loaderror).setMessage(error.getMessage()).setPositiveButton(R.string.button_retry, new RetryClickListener3(this)).setNegativeButton(R.string.button_cancel, new FinishClickListener3(this)).show();
		}
    	catch (Exception e)
		{
		}
    }
}
