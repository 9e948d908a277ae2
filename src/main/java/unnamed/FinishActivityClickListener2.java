/*
 * Negative button handler for the load error dialog. It finishes the activity that owns the list
 * whose load failed, which it reaches through the ListLoadTask held by LoadErrorDialogRunnable.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListView;

final class FinishActivityClickListener2 implements android.content.DialogInterface.OnClickListener
{
	private LoadErrorDialogRunnable errorHandler;
	
	FinishActivityClickListener2(LoadErrorDialogRunnable errorHandler)
	{
		this.errorHandler = errorHandler;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
        CListView.getActivity(errorHandler.loader.list).finish();			
	}
}
