/*
 * Closes the cart loader's failure alert when its button is tapped; the loader argument is unused.
 */
package unnamed;

import android.content.DialogInterface;

final class CartDialogDismissListener implements android.content.DialogInterface.OnClickListener {
	CartDialogDismissListener(CartCouponLoader cartLoader) {
	}
		
	public final void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}
}
