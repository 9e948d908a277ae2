/*
 * Fetches the detail content for the view's current item, then either renders it or reports the
 * failure. A loading flag on the view keeps runs from overlapping. A failed status is posted to
 * the view's handler as a DetailTask. An exception clears the flag, dismisses the progress dialog
 * and posts an ErrorDialogTask2.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

public final class CommodityHtmlLoader implements Runnable {
	final CommodityDetailPageView view;

	public CommodityHtmlLoader(CommodityDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// Any run that starts after the flag is set returns here without fetching. In this method
		// only the exception path clears the flag again.
		if (CommodityDetailPageView.isLoading(view))
			return;
		CommodityDetailPageView.setLoading(view, true);
		ApiClient.logDebug("AppDebug", "StartLoadingHtml");
		try {
			// The result is stored on the view first, because both branches below read it back
			// through getDetailData.
			CommodityDetailPageView.setDetailData(view, ApiClient.fetchContentShow(CommodityDetailPageView.getActivity(view),
					CommodityDetailPageView.getItem(view).zid, CommodityDetailPageView.getItem(view).actionId, "", CommodityDetailPageView
							.getItem(view).actionParam, 1, 0, "", "", 200, CommodityDetailPageView.getItem(view), true));
			ApiClient.logDebug("AppDebug", "EndLoadingHtml");
			// A returned status with success false goes to the handler as a DetailTask, with no
			// rendering.
			if (!CommodityDetailPageView.getDetailData(view).statusInfo.success) {
				ApiStatus info = CommodityDetailPageView.getDetailData(view).statusInfo;
				CommodityDetailPageView.getHandler(view).post(new DetailTask(this, info));
			} else {
				view.setUI(CommodityDetailPageView.getActivity(view), CommodityDetailPageView.getDetailData(view).cObject.detailResult);
				CommodityDetailPageView.getProgressDialog(view).dismiss();
			}
		} catch (Exception e) {
			CommodityDetailPageView.setLoading(view, false);
			CommodityDetailPageView.getProgressDialog(view).dismiss();
			CommodityDetailPageView.getHandler(view).post(new ErrorDialogTask2(this, e));
		}
	}
}
