/*
 * Closes the dialog whenever one of its buttons is clicked, whichever button it is.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopAroundView;

public final class DismissDialogListener2 implements android.content.DialogInterface.OnClickListener {

	public DismissDialogListener2(WeShopAroundView view2) {
	}
	
	public final void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}
}
