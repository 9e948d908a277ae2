/*
 * Applies the latest shop response stored in WeShopAroundView to the screen: on success it
 * refreshes paging, shows the response title and clears the loading flag; on failure it clears the
 * flag and shows an alert for the return code.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopAroundView;

public final class AroundShopsRefresher implements Runnable {
	private WeShopAroundView view;
	
	public AroundShopsRefresher(WeShopAroundView aview) {
		view = aview;
	}
	
	public final void run() {
		ApiClient.logInfo("ShopDebug", "aroundShops.size()=" + WeShopAroundView.getCityList(view).size());
		if (WeShopAroundView.getCityData(view).statusInfo.success == true) {
			if (WeShopAroundView.getCityData(view).pageInfo != null) {
				WeShopAroundView.setPageIndex(view, WeShopAroundView.getCityData(view).pageInfo.currentPage);
				WeShopAroundView.setPageCount(view, WeShopAroundView.getCityData(view).pageInfo.totalPages);
			}
			// The first successful response creates the adapter over the view's city list; later
			// ones only notify it, since the adapter reads that same list.
			if (WeShopAroundView.getResultAdapter(view) == null) {
				WeShopAroundView.setResultAdapter(view, new AroundShopAdapter(view, WeShopAroundView.getActivity(view), WeShopAroundView.getScrollListener(view), WeShopAroundView.getCityList(view), WeShopAroundView.getResultList(view)));
				WeShopAroundView.getResultList(view).setAdapter(WeShopAroundView.getResultAdapter(view));
			} else
				WeShopAroundView.getResultAdapter(view).notifyDataSetChanged();
			WeShopAroundView.getActivity(view).showTitle(WeShopAroundView.getCityData(view).title);
			WeShopAroundView.setLoading(view, false);
		} else {
			WeShopAroundView.setLoading(view, false);
			WeShopAroundView.showAlert(view, WeShopAroundView.getActivity(view), WeShopAroundView.getCityData(view).statusInfo.returnCode);
		}
	}
}
