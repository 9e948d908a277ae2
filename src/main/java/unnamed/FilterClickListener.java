/*
 * Applies a link item's action parameter as a filter on the full list view and reloads the list
 * from page 1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListFullView;

final class FilterClickListener implements View.OnClickListener {
	private LinkItem paramLinkItem;
	private PlainListAdapter parent;

	/**
	 * The page index and parameter are set before the thread starts so the load task sees them;
	 * pending refresh is the flag ListLoadRunnable checks to clear old items.
	 */
	public final void onClick(View paramView) {
		CListFullView.resetPageIndex(this.parent.listView, 1);
		CListFullView.getPageData(this.parent.listView).actionParam = this.paramLinkItem.actionParam;
		CListFullView.setPendingRefresh(this.parent.listView, true);
		CListFullView.rebindAdapter(this.parent.listView);
		new Thread(CListFullView.getLoadTask(this.parent.listView)).start();
	}

	FilterClickListener(PlainListAdapter paramPlainListAdapter,
			LinkItem paramLinkItem) {
		this.parent = paramPlainListAdapter;
		this.paramLinkItem = paramLinkItem;
	}
}
