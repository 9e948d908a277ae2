/*
 * Records each MyRange value as the view's total count and shows a toast when it exceeds the
 * selected item's stock. The value is stored even then, and CartConfirmListener checks it again
 * before sending.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopCartView;

final class CartStockChangeListener implements ValueChangeListener {
	private CartSpecDialogOpener parent;

	CartStockChangeListener(CartSpecDialogOpener paramCartSpecDialogOpener) {
		this.parent = paramCartSpecDialogOpener;
	}

	@Override
	public final void onValueChanged(int paramInt) {
		WeShopCartView.setTotalCount(this.parent.parent.view, paramInt);
		if (paramInt > this.parent.parent.items.get(WeShopCartView
				.getSelectedIndex(this.parent.parent.view)).storeCount)
			Toast.makeText(this.parent.parent.activity, "库存不足", Toast.LENGTH_SHORT)
					.show();
	}
}
