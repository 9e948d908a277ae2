/*
 * Handles the confirm button of the cart quantity dialog. It closes the dialog and checks the
 * chosen count against the selected item's stock and against zero, then either shows a toast or
 * starts CartEditNumTask on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopCartView;

final class CartConfirmListener implements View.OnClickListener {
	final CartSpecDialogOpener parent;

	CartConfirmListener(CartSpecDialogOpener paramCartSpecDialogOpener) {
		this.parent = paramCartSpecDialogOpener;
	}

	@Override
	public final void onClick(View paramView) {
		WeShopCartView.getDialog(this.parent.parent.view).dismiss();
		// Clearing the stored dialog makes the next CartSpecDialogOpener click build a new one;
		// the checks run after this, so a rejected count also closes the dialog.
		WeShopCartView.setDialog(this.parent.parent.view, null);
		if (WeShopCartView.getTotalCount(this.parent.parent.view) > this.parent.parent.items.get(WeShopCartView
				.getSelectedIndex(this.parent.parent.view)).storeCount)
			Toast.makeText(this.parent.parent.activity, "库存不足", Toast.LENGTH_SHORT)
					.show();
		else if (WeShopCartView.getTotalCount(this.parent.parent.view) <= 0)
			Toast.makeText(this.parent.parent.activity, "购买数量必须大于0", Toast.LENGTH_SHORT)
					.show();
		else
			new Thread(new CartEditNumTask(this)).start();
	}
}
