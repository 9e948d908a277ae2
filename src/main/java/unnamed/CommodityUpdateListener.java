/*
 * List callback that forwards each onLoad to the static startLoading of its
 * CommodityDetailPageView, passing that view's own activity.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

public final class CommodityUpdateListener implements ListCallback {
	private CommodityDetailPageView view;

	public CommodityUpdateListener(CommodityDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onLoad() {
		CommodityDetailPageView.startLoading(view, CommodityDetailPageView.getActivity(view));
	}

}
