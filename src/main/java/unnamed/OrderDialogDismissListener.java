/*
 * Dialog button handler for the order cart view that only dismisses its dialog; the view argument
 * is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class OrderDialogDismissListener implements DialogInterface.OnClickListener {


	
    public OrderDialogDismissListener(WeShopOrderCartView weShopOrderCartView) {
    }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
}
