/*
 * Runs on the page view's handler after WeiboDetailLoader has fetched a page successfully. It
 * appends the fetched items to the adapter for the current mode: mode 1 uses the bottom loader and
 * mode 2 the top loader. It then re-adds a trailing loading item if more pages exist, advances
 * that mode's page counter, resizes the list and closes the loading dialog.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

import java.util.ArrayList;

final class AdapterRefreshRunnable implements Runnable {
	private WeiboDetailLoader parent;
	
	AdapterRefreshRunnable(WeiboDetailLoader parent) {
		this.parent = parent;
	}
	
	public final void run() {
		switch (WeiboDetailPageView.getMode(parent.view)){
			case 1:
				// An empty page leaves the adapter untouched, so the old trailing loading item
				// stays in place.
				if (WeiboDetailPageView.getState(parent.view).cObject.detail.comments.items.size() > 0){
					try {
						WeiboDetailPageView.getBottomLoader(parent.view).items.remove(WeiboDetailPageView.getBottomLoader(parent.view).getCount() - 1); // Drop the trailing load-more item
						
						for (Tweet status : (ArrayList<Tweet>) WeiboDetailPageView.getState(parent.view).cObject.detail.comments.items){
							WeiboDetailPageView.getBottomLoader(parent.view).items.add(status);
						}
						
						// Re-appending the loading item keeps it last, and the page counter moves
						// to currentPage + 1. For example, after page 2 is shown, the next fetch
						// asks for page 3.
						if (WeiboDetailPageView.getState(parent.view).cObject.detail.comments.loadMore != null){
							WeiboDetailPageView.getBottomLoader(parent.view).items.add(new LoadingItem(WeiboDetailPageView.getActivity(parent.view).getString(2131165326)));
							WeiboDetailPageView.setPageIndex(parent.view, WeiboDetailPageView.getState(parent.view).pageInfo.currentPage + 1);
						}
						
						WeiboDetailPageView.getBottomLoader(parent.view).notifyDataSetChanged();
						// The list's height is set from its children, so it must be measured again
						// once items are added.
						parent.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getCommentList(parent.view));
					} catch (Exception e){
						e.printStackTrace();
					}
				}
				break;
			case 2:
				if (WeiboDetailPageView.getState(parent.view).cObject.detail.comments.items.size() > 0){
					try {
						WeiboDetailPageView.getTopLoader(parent.view).items.remove(WeiboDetailPageView.getTopLoader(parent.view).getCount() - 1); // Drop the trailing load-more item
						
						for (Tweet status : (ArrayList<Tweet>) WeiboDetailPageView.getState(parent.view).cObject.detail.comments.items){
							WeiboDetailPageView.getTopLoader(parent.view).items.add(status);
						}
						
						if (WeiboDetailPageView.getState(parent.view).cObject.detail.comments.loadMore != null){
							WeiboDetailPageView.getTopLoader(parent.view).items.add(new LoadingItem(WeiboDetailPageView.getActivity(parent.view).getString(2131165326)));
							// Mode 2 stores its next page in the forwards page counter, which
							// WeiboDetailLoader reads for mode 2.
							WeiboDetailPageView.setForwardsPage(parent.view, WeiboDetailPageView.getState(parent.view).pageInfo.currentPage + 1);
						}
						
						WeiboDetailPageView.getTopLoader(parent.view).notifyDataSetChanged();
						parent.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getCommentList(parent.view));
					} catch (Exception e){
						e.printStackTrace();
					}
				}
				break;
			default:
				break;
		}
		
		// This runs for every mode, including after a caught exception, so the dialog never stays
		// open after a refresh.
		WeiboDetailPageView.getLoadingDialog(parent.view).dismiss();
	}

}
