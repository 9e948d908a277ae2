/*
 * Toggles the check state of one cart row and keeps its group header and the running total in
 * step. Deselecting subtracts the row's price times quantity and clears the nearest header above.
 * Selecting adds that amount and checks the header only when every priced row in its group is
 * selected. Each change is written to both the view's selectionMap and the item's selected flag,
 * and then the select-all icon, the total text and the adapter are refreshed.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopCartView;

final class CartItemCheckListener implements View.OnClickListener {
	private CartAdapter holder;
	private CartItemDetail item;
	private int position;

	CartItemCheckListener(CartAdapter paramCartAdapter,
			CartItemDetail paramCartItemDetail, int paramInt) {
		this.holder = paramCartAdapter;
		this.item = paramCartItemDetail;
		this.position = paramInt;
	}

	@Override
	public final void onClick(View paramView) {
		boolean bool1 = false;
		if (this.item.selected) {
			this.holder.view.selectionMap.put(this.position, false);
			this.holder.items.get(this.position).selected = false;
			WeShopCartView
					.setTotalPrice(
							this.holder.view,
							Double.valueOf(WeShopCartView.getTotalPrice(this.holder.view).doubleValue()
									- Double.parseDouble(this.item.price.price)
									* this.item.num));
			// entries without a price are group headers; deselect the header above this item
			for (int j = this.position - 1; j >= 0; j--) {
				if (this.holder.items.get(j).price == null) {
					this.holder.view.selectionMap.put(j, false);
					this.holder.items.get(j).selected = false;
					break;
				}
			}
			// Any deselection switches the select-all icon; the selecting branch changes it only
			// when isAllSelected holds below.
			WeShopCartView.getSelectAllIcon(this.holder.view)
					.setImageDrawable(
							this.holder.activity.getResources().getDrawable(
									2130837742));
		} else {
			this.holder.view.selectionMap.put(this.position, true);
			this.holder.items.get(this.position).selected = true;
			WeShopCartView.setTotalPrice(this.holder.view, Double
					.valueOf(WeShopCartView.getTotalPrice(this.holder.view)
							.doubleValue()
							+ Double.parseDouble(this.item.price.price)
							* this.item.num));
			// whether every following item up to the next header is selected
			boolean bool2;
			// The last row has nothing after it, so the forward condition holds at once.
			if (this.position != -1 + this.holder.items.size()) {
				int i = 1 + this.position;
				bool2 = false;
				// The scan stops at the next header (true) or at the first unselected row (false);
				// reaching the end after only selected rows also leaves true.
				while (i < this.holder.items.size()) {
					if (this.holder.items.get(i).price == null) {
						bool2 = true;
						break;
					}
					if (!this.holder.items.get(i).selected) {
						bool2 = false;
						break;
					}
					i++;
					bool2 = true;
				}
			} else {
				bool2 = true;
			}
			// look back for the group header while every preceding item is selected
			int k = this.position - 1;
			boolean bool3 = false;
			// k ends at the header index when only selected rows lie between the header and this
			// row. Meeting an unselected priced row, or the start of the list, sets k to -1, so no
			// header is touched.
			while (true) {
				if (k < 0) {
					k = -1;
					bool1 = bool3;
					break;
				}
				if (this.holder.items.get(k).selected
						&& this.holder.items.get(k).price != null) {
					bool3 = true;
				} else {
					if (!this.holder.items.get(k).selected
							&& this.holder.items.get(k).price != null) {
						k = -1;
						break;
					}
					if (this.holder.items.get(k).price == null) {
						bool1 = true;
						break;
					}
				}
				k--;
			}
			// Example: with rows [H, A, B, H2, C] and B selected, checking A finds B and then H2
			// ahead and H at index 0 behind, so H becomes selected.
			if ((bool1) && (bool2) && (k >= 0)) {
				this.holder.view.selectionMap.put(k, true);
				this.holder.items.get(k).selected = true;
			}
		}
		if (WeShopCartView.isAllSelected(this.holder.view))
			WeShopCartView.getSelectAllIcon(this.holder.view)
					.setImageDrawable(
							this.holder.activity.getResources().getDrawable(
									2130837685));
		WeShopCartView.setItems(this.holder.view, this.holder.items);
		// The total is shown as an absolute value with two decimals, after setItems has stored the
		// list on the view.
		WeShopCartView
				.getTotalText(this.holder.view)
				.setText(
						""
								+ AppUtils.formatTwoDecimals(Math
										.abs(WeShopCartView
												.getTotalPrice(this.holder.view)
												.doubleValue())));
		WeShopCartView.getCartAdapter().notifyDataSetChanged();
	}
}
