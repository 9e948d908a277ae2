/*
 * Implements RefreshCallback by having the view's activity show the page info already stored in
 * the view, without fetching anything.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

public final class GridRefreshCallback implements RefreshCallback {
	private CListGridImgTxtView view;

	public GridRefreshCallback(CListGridImgTxtView view) {
		this.view = view;
	}

	public final void onRefresh() {
		CListGridImgTxtView.getActivity(this.view).showList(CListGridImgTxtView
		.getPageInfo(this.view));
	}
}
