/*
 * Click handler for a whole order-item row that launches the item's detail action from the
 * adapter's activity, passing null as the third argument.
 */
package unnamed;

import android.view.View;

final class ShopDetailItemClickListener implements View.OnClickListener {
	private ShopDetailListAdapter adapter;
	private OrderItem item;

	ShopDetailItemClickListener(ShopDetailListAdapter paramShopDetailListAdapter, OrderItem paramOrderItem) {
		this.adapter = paramShopDetailListAdapter;
		this.item = paramOrderItem;
	}

	public final void onClick(View paramView) {
		ActionLauncher.startAction(this.adapter.activity, item.detailActionItem, null);
	}
}
