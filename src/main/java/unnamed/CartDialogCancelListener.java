/*
 * Closes the cart spec dialog when its cancel control is clicked, reaching the owning cart view
 * through the opener's parent chain.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopCartView;

final class CartDialogCancelListener implements View.OnClickListener {
	private CartSpecDialogOpener parent;

	CartDialogCancelListener(CartSpecDialogOpener paramCartSpecDialogOpener) {
		this.parent = paramCartSpecDialogOpener;
	}

	@Override
	public final void onClick(View paramView) {
		// Dismiss first, then clear the stored reference, so the cart view no longer holds a
		// dialog that is already gone.
		WeShopCartView.getDialog(this.parent.parent.view).dismiss();
		WeShopCartView.setDialog(this.parent.parent.view, null);
	}
}
