/*
 * Loads one page of nearby shops into a WeShopAroundView. It flags the view as loading, requests
 * up to 10 shops for the selected location, keyword and page index, then stores the result and its
 * paging data on the view. Shops are appended to the view's list on the UI thread before an update
 * is scheduled.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopAroundView;

public final class AroundShopsLoader implements Runnable {
	private WeShopAroundView view;
	
	public AroundShopsLoader(WeShopAroundView aview) {
		view = aview;
	}

	public final void run() {
		WeShopAroundView.setLoading(view, true);
		try {
			if (WeShopAroundView.getSelectedLocation(view) != null) {
				BaseActivity activity = WeShopAroundView.getActivity(view);
				WeShopAroundView.setCityData(view, ApiClient.fetchNearestShops(activity, WeShopAroundView.getSelectedLocation(view).id, WeShopAroundView.getKeyword(view), WeShopAroundView.getPageIndex(view), 10));
			} else {
				BaseActivity activity = WeShopAroundView.getActivity(view);
				// With no selected location, 0 is sent as the location id.
				WeShopAroundView.setCityData(view, ApiClient.fetchNearestShops(activity, 0, WeShopAroundView.getKeyword(view), WeShopAroundView.getPageIndex(view), 10));
			}
			if (WeShopAroundView.getCityData(view).statusInfo.success == true) {
				WeShopAroundView.setPageIndex(view, WeShopAroundView.getCityData(view).pageInfo.currentPage);
				WeShopAroundView.setPageCount(view, WeShopAroundView.getCityData(view).pageInfo.totalPages);
                                if (WeShopAroundView.getCityData(view) != null && WeShopAroundView.getCityData(view).shops.size() > 0) {
                                	// A final local lets the UI-thread lambda append exactly this
                                	// result, even if the view's data is replaced before it runs.
                                	final ShopListResult data = WeShopAroundView.getCityData(view);
                                	WeShopAroundView.getActivity(view).runOnUiThread(() -> {
                                	int i = 0;
                                	while(i < data.shops.size()) {
                                		WeShopAroundView.getCityList(view).add(data.shops.get(i));
                                		i++;
                                	}
                                	});
                                }
			}
			WeShopAroundView.scheduleUpdate(view);
		} catch (Exception e) {
			e.printStackTrace();
			// On any exception the loading flag is cleared here and scheduleUpdate is skipped.
			WeShopAroundView.setLoading(view, false);
		}
	}
}
