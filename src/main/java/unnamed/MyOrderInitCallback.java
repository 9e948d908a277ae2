package unnamed;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

public final class MyOrderInitCallback {
	private WeShopMyOrderView view;

	public MyOrderInitCallback(WeShopMyOrderView view) {
		this.view = view;
	}

	public final void onOrderClosed(TradeOrderPage order) {
		view.refresh(order);
	}
}
