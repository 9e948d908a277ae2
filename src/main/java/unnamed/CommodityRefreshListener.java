/*
 * Refresh callback that passes the detail data last stored on a CommodityDetailPageView to its
 * activity's showHtmlInfo.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

public final class CommodityRefreshListener implements RefreshCallback {
	private CommodityDetailPageView view;

	public CommodityRefreshListener(CommodityDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onRefresh() {
		CommodityDetailPageView.getActivity(view).showHtmlInfo(CommodityDetailPageView.getDetailData(view));
	}

}
