/*
 * Dialog button handler that dismisses the dialog whose button was clicked and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListView;

public final class DismissClickListener2 implements DialogInterface.OnClickListener
{
	public DismissClickListener2(CListView list){}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}	
}
