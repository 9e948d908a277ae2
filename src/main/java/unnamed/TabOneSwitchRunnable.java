/*
 * Switches the detail page to mode 1, which lists the detail's comments. It swaps the colors of
 * the two count views, then binds the comment list to the bottom loader adapter. On first use it
 * builds that adapter from the first comments page. It records the load-more URL, closes the
 * loading dialog and sets mode 1, which later loads in WeiboDetailLoader and
 * AdapterRefreshRunnable use to pick this adapter.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class TabOneSwitchRunnable implements Runnable {
	private SwitchToTabOneListener parent;
	
	TabOneSwitchRunnable(SwitchToTabOneListener parent) {
		this.parent = parent;
	}
	
	public final void run() {
		// TabTwoSwitchRunnable applies these same two colors the other way round, so the pair
		// marks which mode is active.
		WeiboDetailPageView.getReplyCountView(parent.parent.view).setTextColor(parent.parent.view.getResources().getColor(2131230816));
		WeiboDetailPageView.getFavoriteCountView(parent.parent.view).setTextColor(parent.parent.view.getResources().getColor(2131230817));
		
		
		if (WeiboDetailPageView.getBottomLoader(parent.parent.view) == null){ // Prepare the first dataset if needed
			if (parent.parent.detail.comments != null && parent.parent.detail.comments.items.size() > 0){ // If there is something to display
				WeiboDetailPageView.setBottomLoader(parent.parent.view, new CommentListAdapter2(parent.parent.view, parent.parent.activity, parent.parent.detail.comments.items)); // Feed the first page
				
				if (parent.parent.detail.comments.loadMore != null){ // If there are some other pages
					WeiboDetailPageView.getBottomLoader(parent.parent.view).items.add(new LoadingItem(WeiboDetailPageView.getActivity(parent.parent.view).getString(2131165326)));
					WeiboDetailPageView.setLoadMoreUrl(parent.parent.view, parent.parent.detail.comments.loadMore);
				}
				
				WeiboDetailPageView.getCommentList(parent.parent.view).setAdapter(WeiboDetailPageView.getBottomLoader(parent.parent.view));
			} else {
				WeiboDetailPageView.getCommentList(parent.parent.view).setAdapter(null);
			}
		} else {
			// A reused adapter already holds every page loaded so far. Only the load-more URL is
			// refreshed before it is rebound.
			WeiboDetailPageView.setLoadMoreUrl(parent.parent.view, parent.parent.detail.comments.loadMore);
			WeiboDetailPageView.getCommentList(parent.parent.view).setAdapter(WeiboDetailPageView.getBottomLoader(parent.parent.view));
		}
		
		WeiboDetailPageView.getLoadingDialog(parent.parent.view).dismiss();
		// The mode is set last, after the adapter is bound, so later page loads go into the
		// adapter now on screen.
		WeiboDetailPageView.setMode(parent.parent.view, (byte)1);
	}
}
