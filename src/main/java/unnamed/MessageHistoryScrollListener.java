/*
 * When the history list is scrolled to its top row, advances the view's page index and starts the
 * view's refresh task on a new thread.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

public final class MessageHistoryScrollListener implements AbsListView.OnScrollListener {
	private WeShopMessageHistroyListView historyView;

	public MessageHistoryScrollListener(
			WeShopMessageHistroyListView historyView) {
		this.historyView = historyView;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The page bound and the loading flag stop scroll callbacks at row 0 from requesting past
		// the page count or while a load is running.
		if (WeShopMessageHistroyListView.getPageIndex(this.historyView) < WeShopMessageHistroyListView
				.getPageCount(this.historyView)
				&& !WeShopMessageHistroyListView.isLoading(this.historyView)
				&& firstVisibleItem == 0) {
			WeShopMessageHistroyListView.nextPageIndex(this.historyView);

			new Thread(WeShopMessageHistroyListView.getRefreshTask(this.historyView)).start();
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
