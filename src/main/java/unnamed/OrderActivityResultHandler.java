/*
 * On result code 60235 it clears the order list, resets paging to page 1 and runs the view's
 * refresh task on a new thread; other codes do nothing.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

public final class OrderActivityResultHandler implements ActivityResultListener {
	private WeShopMyOrderView view;

	public OrderActivityResultHandler(WeShopMyOrderView paramWeShopMyOrderView) {
		this.view = paramWeShopMyOrderView;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
		if (resultCode == 60235) {
			WeShopMyOrderView.getItems(this.view).clear();
			WeShopMyOrderView.resetPageIndex(this.view, 1);
			new Thread(WeShopMyOrderView.getRefreshTask(this.view)).start();
		}
	}
}
