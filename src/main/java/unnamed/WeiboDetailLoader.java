/*
 * Fetches the next page on a background thread for the view's current mode, using the page index
 * for mode 1 and the forwards page for mode 2. It stores the ApiClient result as the view's state.
 * Then it posts to the view's handler: DetailUpdateRunnable with the status on failure, or
 * AdapterRefreshRunnable on success.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

public final class WeiboDetailLoader implements Runnable {
	final WeiboDetailPageView view;
	public WeiboDetailLoader(final WeiboDetailPageView pageView) {
		this.view = pageView;
	}

	public final void run() {
		try {
			switch (WeiboDetailPageView.getMode(view)){
				case 1:
					WeiboDetailPageView.setState(view, ApiClient.fetchContentListSimple(WeiboDetailPageView.getActivity(view), WeiboDetailPageView.getAuthor(view), WeiboDetailPageView.getPageIndex(view), false));
					break;
				case 2:
					WeiboDetailPageView.setState(view, ApiClient.fetchContentListSimple(WeiboDetailPageView.getActivity(view), WeiboDetailPageView.getAuthor(view), WeiboDetailPageView.getForwardsPage(view), false));
					break;
				// For any other mode nothing is fetched, and the check below reads whatever state
				// was stored earlier.
				default:
					break;
			}
			ApiStatus status = WeiboDetailPageView.getState(view).statusInfo;
			
			if (!status.success){
				WeiboDetailPageView.getHandler(view).post(new DetailUpdateRunnable(this, status));
				// On failure AdapterRefreshRunnable, which would otherwise close the dialog, is
				// never posted, so the dialog is dismissed here.
				WeiboDetailPageView.getLoadingDialog(view).dismiss();
			} else {
				WeiboDetailPageView.getHandler(view).post(new AdapterRefreshRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
			WeiboDetailPageView.getLoadingDialog(view).dismiss();
		}
	}
}
