/*
 * Runs on a background thread started by CartConfirmListener. It builds the cart-edit request from
 * the selected item's cart id and the chosen count, fetches the JSON reply and wraps its
 * StatusInfo map in ApiStatus. It then posts CartEditNumResultTask to the view's handler, so the
 * UI changes happen there.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopCartView;

final class CartEditNumTask implements Runnable {
	final CartConfirmListener parent;

	CartEditNumTask(CartConfirmListener paramCartConfirmListener) {
		this.parent = paramCartConfirmListener;
	}

	@Override
	public final void run() {
		try {
			BaseActivity localBaseActivity = this.parent.parent.parent.activity;
			long l = this.parent.parent.parent.items
					.get(WeShopCartView
							.getSelectedIndex(this.parent.parent.parent.view)).cartId;
			int i = WeShopCartView
					.getTotalCount(this.parent.parent.parent.view);
			// The query carries cartid and Num, followed directly by the shared parameters from
			// ApiParams.buildQuery.
			String str = ApiParams.resolveBaseUrl(localBaseActivity, "")
					+ "/weshop/order/WsShopCartEditNum"
					+ "." + ApiParams.format + "?" + "cartid" +
					"=" + l + "&" + "Num" + "=" + i + ApiParams.buildQuery(localBaseActivity);
			ApiStatus localApiStatus = new ApiStatus(NetworkHelper
					.getJsonCached(localBaseActivity, str, 0, true,
							false)
					.getJsonMap("StatusInfo"));
			WeShopCartView.getHandler(this.parent.parent.parent.view).post(
					new CartEditNumResultTask(this, localApiStatus));
		} catch (Exception localException) {
			// On any failure the exception is only printed and nothing is posted, so the list and
			// the total stay as they were.
			localException.printStackTrace();
		}
	}
}
