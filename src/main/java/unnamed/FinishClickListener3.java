/*
 * Cancel handler of the load-error dialog: it finishes the activity that owns the loader's list
 * view, so the user leaves the screen instead of retrying.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListFullView;

final class FinishClickListener3 implements DialogInterface.OnClickListener
{
	private ErrorDialogRunnable3 task;
	
	FinishClickListener3(ErrorDialogRunnable3 task)
	{
	    this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
        CListFullView.getActivity(task.loader.view).finish();
    }
}
