/*
 * Applies a fetched page of conversations to the message list view. It hides the load-more footer,
 * clears the loading flag, and appends the page's items to the view's shared item list. After page
 * one it refreshes the existing adapter; on page one it creates an adapter over that list and
 * attaches it. It changes views, so Android requires it to run on the UI thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

import java.util.Iterator;

public final class MessageListRefreshTask implements Runnable {
	private WeShopMessageLastListView view;

	public MessageListRefreshTask(WeShopMessageLastListView paramWeShopMessageLastListView) {
		this.view = paramWeShopMessageLastListView;
	}

	@Override
	public final void run() {
		WeShopMessageLastListView.getLoadMoreLayout(this.view).setVisibility(View.GONE);
		WeShopMessageLastListView.setLoading(this.view, false);
		// An empty page leaves the items and the adapter untouched, but the footer and loading
		// flag are still reset.
		if (WeShopMessageLastListView.getData(this.view).lastMsgItems.size() > 0) {
			Iterator<ConversationInfo> localIterator = WeShopMessageLastListView.getData(this.view).lastMsgItems.iterator();
			while (localIterator.hasNext()) {
				ConversationInfo localConversationInfo = localIterator.next();
				WeShopMessageLastListView.getItems(this.view).add(localConversationInfo);
			}
			// Later pages only need a refresh, because the adapter already reads the list that was
			// just appended to.
			if (WeShopMessageLastListView.getPageIndex(this.view) > 1) {
				WeShopMessageLastListView.getAdapter(this.view).notifyDataSetChanged();
				return;
			}
			// first page: create the adapter and attach it to the list
			WeShopMessageLastListView.setAdapter(
					this.view,
					new MessageListAdapter2(this.view, WeShopMessageLastListView.getActivity(this.view),
							WeShopMessageLastListView.getScrollListener(this.view), WeShopMessageLastListView
									.getItems(this.view)));
			WeShopMessageLastListView.getListView(this.view)
					.setAdapter(WeShopMessageLastListView.getAdapter(this.view));
		}
	}
}
