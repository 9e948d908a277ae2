/*
 * Refresh callback for the detail page. It passes the page's current status data to its activity's
 * showHtmlInfo, reading both through WeiboDetailPageView's static accessors.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

public final class DetailPageCallbackOne implements RefreshCallback {
    private WeiboDetailPageView view;

    public DetailPageCallbackOne(final WeiboDetailPageView view2) {
        this.view = view2;
    }

    @Override
    public final void onRefresh() {
        WeiboDetailPageView.getActivity(this.view).showHtmlInfo(WeiboDetailPageView.getStatusData(this.view));
    }
}
