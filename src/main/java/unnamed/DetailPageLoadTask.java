/*
 * Background job that fetches the detail page's content and sends the outcome back to the page. It
 * stores the fetched status data on the page. An unsuccessful status is posted to the page's
 * handler as a DetailPageResultPoster. Success posts the detail, clears the loading flag and
 * dismisses the loading dialog. An exception clears the flag, dismisses the dialog and posts an
 * error dialog.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

public final class DetailPageLoadTask implements Runnable {
    final WeiboDetailPageView pageView;

    public DetailPageLoadTask(final WeiboDetailPageView pageView) {
        this.pageView = pageView;
    }

    public final void run() {
        // The run is skipped when the page is already marked as loading. The flag is set before
        // the fetch begins.
        if (!WeiboDetailPageView.isLoading(pageView)) {
            WeiboDetailPageView.setLoading(pageView, true);
            ApiClient.logDebug("AppDebug", "StartLoadingHtml");
            try {
                // The request uses the owner's zid, action id and action param, and the result
                // replaces the page's status data.
                WeiboDetailPageView.setStatusData(pageView, ApiClient.fetchContentShowPage(WeiboDetailPageView.getActivity(pageView), WeiboDetailPageView.getOwner(pageView).zid, WeiboDetailPageView.getOwner(pageView).actionId, "", WeiboDetailPageView.getOwner(pageView).actionParam, 1, 0, "", "", 200, WeiboDetailPageView.getOwner(pageView), true));
                ApiClient.logDebug("AppDebug", "EndLoadingHtml");
                if (!WeiboDetailPageView.getStatusData(pageView).statusInfo.success) {
                    ApiStatus result = WeiboDetailPageView.getStatusData(pageView).statusInfo;
                    // Showing the status is posted through the page's handler, so it runs on that
                    // handler's thread instead of this worker.
                    WeiboDetailPageView.getHandler(pageView).post(new DetailPageResultPoster(this, result));
                } else {
                    WeiboDetailPageView.postDetailFor(pageView, WeiboDetailPageView.getActivity(pageView), WeiboDetailPageView.getStatusData(pageView).cObject.detail);
                    WeiboDetailPageView.setLoading(pageView, false);
                    WeiboDetailPageView.getLoadingDialog(pageView).dismiss();
                }
            } catch(final Exception e) {
                e.printStackTrace();
                WeiboDetailPageView.setLoading(pageView, false);
                WeiboDetailPageView.getLoadingDialog(pageView).dismiss();
                WeiboDetailPageView.getHandler(pageView).post(new ErrorDialogRunnable5(this, e));
            }
        }
    }
}
