/*
 * Asks the user to confirm removing one cart line. The positive button hands off to
 * ConfirmDialogListener, which starts the delete on a new thread, and the negative one goes to
 * CancelDialogListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

final class CartItemRemoveListener implements View.OnClickListener {
	/**
	 * The adapter, item and position stay package-visible so the listeners built in onClick can
	 * reach them through this object.
	 */
	final CartAdapter adapter;
	final CartItemDetail cartItem;
	final int position;

	CartItemRemoveListener(CartAdapter paramCartAdapter,
			CartItemDetail paramCartItemDetail, int paramInt) {
		this.adapter = paramCartAdapter;
		this.cartItem = paramCartItemDetail;
		this.position = paramInt;
	}

	@Override
	public final void onClick(View paramView) {
		// Not cancelable, so back or an outside tap cannot close the dialog and only one of the
		// two buttons ends it; the clicked view is passed on to the confirm listener.
		new AlertDialog.Builder(this.adapter.activity)
				.setTitle(
						this.adapter.activity.getResources().getString(2131165224))
				.setMessage(
						this.adapter.activity.getResources().getString(2131165384))
				.setPositiveButton("确认", new ConfirmDialogListener(this, paramView))
				.setNegativeButton("取消", new CancelDialogListener(this))
				.setCancelable(false)
				.show();
	}
}
