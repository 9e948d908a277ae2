/*
 * Implements load-more paging for the order list. When a scroll event shows the list's last row,
 * it advances the view's page index, shows the load-more footer and runs the view's refresh task
 * on a new thread. It does nothing while a load is in progress or once the page count is reached.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

public final class OrderListScrollListener implements ScrollCallback {
	private WeShopMyOrderView view;

	public OrderListScrollListener(WeShopMyOrderView paramWeShopMyOrderView) {
		this.view = paramWeShopMyOrderView;
	}

	@Override
	public final void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// only react once when the end of the list is reached
		if ((visibleItemCount >= totalItemCount) || (firstVisibleItem + visibleItemCount != totalItemCount)
				|| (firstVisibleItem == WeShopMyOrderView.getSelectedIndex(this.view))) {
			return;
		}
		// Recording the position stops repeated callbacks from triggering again. For example, with
		// 10 items and 4 visible, first=6 gives 6+4=10 and triggers once; later callbacks with
		// first=6 return early. The position is stored even when no further page will load.
		WeShopMyOrderView.setSelectedIndex(this.view, firstVisibleItem);
		if ((WeShopMyOrderView.getPageIndex(this.view) >= WeShopMyOrderView.getPageCount(this.view))
				|| (WeShopMyOrderView.isLoading(this.view))) {
			return;
		}
		// The page index is advanced before the fetch thread starts.
		WeShopMyOrderView.nextPageIndex(this.view);
		WeShopMyOrderView.getLoadMoreLayout(this.view).setVisibility(View.VISIBLE);
		new Thread(WeShopMyOrderView.getRefreshTask(this.view)).start();
	}
}
