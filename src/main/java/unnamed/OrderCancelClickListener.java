/*
 * Click handler that only asks the order-submit view to show its coupon dialog; the view does the
 * rest.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class OrderCancelClickListener implements android.view.View.OnClickListener {
	private WeShopOrderSubmitView view;

	public OrderCancelClickListener(WeShopOrderSubmitView paramWeShopOrderSubmitView) {
		this.view = paramWeShopOrderSubmitView;
	}

	@Override
	public final void onClick(View paramView) {
		WeShopOrderSubmitView.showCouponDialog(this.view);
	}
}
