/*
 * After the user confirms removal, closes the dialog and runs CartDeleteTask on a new thread,
 * giving it this listener so it can reach the clicked view and, through parent, the cart data.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final CartItemRemoveListener parent;
	final View view;

	ConfirmDialogListener(CartItemRemoveListener paramCartItemRemoveListener,
			View paramView) {
		this.parent = paramCartItemRemoveListener;
		this.view = paramView;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		paramDialogInterface.dismiss();
		// A plain Thread keeps the delete request off the UI thread.
		new Thread(new CartDeleteTask(this)).start();
	}
}
