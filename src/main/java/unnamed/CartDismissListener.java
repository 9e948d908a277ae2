/*
 * Closes the dialog whose button was tapped; the cart view passed in is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopCartView;

public final class CartDismissListener implements DialogInterface.OnClickListener {

	public CartDismissListener(WeShopCartView view) {
	}
	
	public final void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
	}
}
