/*
 * Starts loading the next page when a list is scrolled to its end. It serves either a message list
 * or a content list, depending on which constructor was used. A page is requested only while more
 * pages remain and no load is running. The page index is then advanced and a loading view shown
 * before the load runs on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListView;
import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

public final class ScrollLoadListener implements ScrollCallback {
	private CListView view;
	private WeShopMessageLastListView messageView;

	public ScrollLoadListener(CListView view) {
		this.view = view;
	}

	public ScrollLoadListener(WeShopMessageLastListView view){
		this.messageView = view;
	}

	@Override
	public final void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (messageView != null) {
			if (visibleItemCount < totalItemCount &&
					( (firstVisibleItem + visibleItemCount == totalItemCount ) && WeShopMessageLastListView.getPageIndex(messageView)<WeShopMessageLastListView.getPageCount(messageView) && !WeShopMessageLastListView.isLoading(messageView))) {//已经滑动到底部
				WeShopMessageLastListView.nextPageIndex(messageView);
				WeShopMessageLastListView.getLoadMoreLayout(messageView).setVisibility(View.VISIBLE);
				new Thread(WeShopMessageLastListView.getRefreshTask(messageView)).start();
			}
			return;
		}
		// The stored first-visible position blocks a repeat request when the callback fires again
		// at the same bottom position; the check only applies when the list is longer than the
		// screen.
		if (visibleItemCount < totalItemCount && (firstVisibleItem + visibleItemCount) == totalItemCount
				&& firstVisibleItem != CListView.getPosition(view)) {
			CListView.setPosition(view, firstVisibleItem);
			if (CListView.getPageIndex(view) < CListView.getPageCount(view)) {
				if (!CListView.isLoading(view)) {
					CListView.setRefreshing(view, false);
					CListView.nextPageIndex(view);
					CListView.getContentView(view).setVisibility(View.VISIBLE);
					Thread sendThread = new Thread(CListView.getLoadTask(view));
					sendThread.start();
				}

			}
		}
	}

}
