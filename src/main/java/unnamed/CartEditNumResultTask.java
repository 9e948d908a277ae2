/*
 * Applies the server reply to a quantity edit on the view handler's thread. On success it moves
 * the running total and the item's stored count to the new quantity, then refreshes the list;
 * otherwise it shows an alert with the returned code.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCartView;

final class CartEditNumResultTask implements Runnable {
	private CartEditNumTask task;

	private ApiStatus result;

	CartEditNumResultTask(CartEditNumTask paramCartEditNumTask,
			ApiStatus paramApiStatus) {
		this.task = paramCartEditNumTask;
		this.result = paramApiStatus;
	}

	@Override
	public final void run() {
		if (this.result.success) {
			if (this.task.parent.parent.parent.items.get(WeShopCartView
					.getSelectedIndex(this.task.parent.parent.parent.view)).selected) {
				// The total changes by unit price times (total count − selected count): with price
				// "12.50" and counts 5 and 2, it adds 37.5. Only rows that are checked take part
				// in the total, hence the check above.
				WeShopCartView.setTotalPrice(
						this.task.parent.parent.parent.view,
						Double.valueOf(WeShopCartView.getTotalPrice(
								this.task.parent.parent.parent.view)
								.doubleValue()
								+ Double.parseDouble(this.task.parent.parent.parent.items
										.get(WeShopCartView
												.getSelectedIndex(this.task.parent.parent.parent.view)).price.price)
								* (WeShopCartView
										.getTotalCount(this.task.parent.parent.parent.view) - WeShopCartView
										.getSelectedCount(this.task.parent.parent.parent.view))));
				// The total is shown as an absolute value with two decimals.
				WeShopCartView
						.getTotalText(this.task.parent.parent.parent.view)
						.setText(
								""
										+ AppUtils.formatTwoDecimals(Math
												.abs(WeShopCartView
														.getTotalPrice(
																this.task.parent.parent.parent.view)
														.doubleValue())));
			}
			// The item keeps the confirmed count, so the next dialog opens preset to it.
			this.task.parent.parent.parent.items.get(WeShopCartView
					.getSelectedIndex(this.task.parent.parent.parent.view)).num = WeShopCartView
					.getTotalCount(this.task.parent.parent.parent.view);
			WeShopCartView.getCartAdapter().notifyDataSetChanged();
		} else {
			WeShopCartView.showAlert(this.task.parent.parent.parent.view,
					this.task.parent.parent.parent.activity,
					this.result.returnCode);
		}
	}
}
