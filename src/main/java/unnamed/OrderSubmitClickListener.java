/*
 * Click handler that forwards to the order-submit view's quantity dialog and keeps only the view
 * it was created with.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class OrderSubmitClickListener implements
		android.view.View.OnClickListener {
	private WeShopOrderSubmitView view;

	public OrderSubmitClickListener(WeShopOrderSubmitView paramWeShopOrderSubmitView) {
		this.view = paramWeShopOrderSubmitView;
	}

	@Override
	public final void onClick(View paramView) {
		WeShopOrderSubmitView.showQuantityDialog(this.view);
	}
}
