/*
 * With a non-zero selected id, sent later as ReceiverId, it shows the progress manager and runs
 * OrderSubmitTask2 on a new thread; otherwise an error dialog asks for a delivery address.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class OrderPayClickListener implements android.view.View.OnClickListener {
	final WeShopOrderSubmitView view;

	public OrderPayClickListener(WeShopOrderSubmitView paramWeShopOrderSubmitView) {
		this.view = paramWeShopOrderSubmitView;
	}

	@Override
	public final void onClick(View paramView) {
		if (WeShopOrderSubmitView.getSelectedId(this.view) != 0) {
			WeShopOrderSubmitView.getManager(this.view).show();
			new Thread(new OrderSubmitTask2(this)).start();
			return;
		}
		WeShopOrderSubmitView.showErrorDialog(this.view, WeShopOrderSubmitView.getActivity(this.view), "请填写收货地址！");
	}
}
