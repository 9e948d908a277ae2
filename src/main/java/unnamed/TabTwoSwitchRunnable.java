/*
 * Switches the detail page to mode 2, which lists the detail's forwards. It reverses the
 * count-view colors used by TabOneSwitchRunnable, then binds the comment list to the top loader
 * adapter. On first use it builds that adapter from the first forwards page, adding a loading item
 * and storing the load-more URL when more pages exist. Finally it closes the loading dialog and
 * records mode 2 for later loads.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class TabTwoSwitchRunnable implements Runnable {
	private SwitchToTabTwoListener parent;
	
	TabTwoSwitchRunnable(SwitchToTabTwoListener parent) {
		this.parent = parent;
	}
	
	public final void run() {
		WeiboDetailPageView.getFavoriteCountView(parent.parent.view).setTextColor(parent.parent.view.getResources().getColor(2131230816));
		WeiboDetailPageView.getReplyCountView(parent.parent.view).setTextColor(parent.parent.view.getResources().getColor(2131230817));
		
		if (WeiboDetailPageView.getTopLoader(parent.parent.view) == null){ // Prepare the first dataset if needed
			if (parent.parent.detail.forwards != null && parent.parent.detail.forwards.items.size() > 0){ // If there is something to display
				WeiboDetailPageView.setTopLoader(parent.parent.view, new CommentListAdapter2(parent.parent.view, parent.parent.activity, parent.parent.detail.forwards.items)); // Feed the first page
				
				if (parent.parent.detail.forwards.loadMore != null){ // If there are some other pages
					WeiboDetailPageView.getTopLoader(parent.parent.view).items.add(new LoadingItem(WeiboDetailPageView.getActivity(parent.parent.view).getString(2131165326)));
					WeiboDetailPageView.setLoadMoreUrl(parent.parent.view, parent.parent.detail.forwards.loadMore);
				}
				
				WeiboDetailPageView.getCommentList(parent.parent.view).setAdapter(WeiboDetailPageView.getTopLoader(parent.parent.view));
			} else {
				// With no forwards, the list is cleared and the top loader stays null, so another
				// switch will try to create it again.
				WeiboDetailPageView.getCommentList(parent.parent.view).setAdapter(null);
			}
		} else {
			// A reused adapter keeps the pages already appended, so only the load-more URL is
			// refreshed before rebinding.
			WeiboDetailPageView.setLoadMoreUrl(parent.parent.view, parent.parent.detail.forwards.loadMore);
			WeiboDetailPageView.getCommentList(parent.parent.view).setAdapter(WeiboDetailPageView.getTopLoader(parent.parent.view));
		}
		
		WeiboDetailPageView.getLoadingDialog(parent.parent.view).dismiss();
		// Mode 2 routes later fetches to the forwards page counter and the top loader.
		WeiboDetailPageView.setMode(parent.parent.view, (byte)2);
	}
}
