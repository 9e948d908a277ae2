/*
 * List-load callback that starts loading the detail page by passing the page and its activity to
 * WeiboDetailPageView.startLoading.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

public final class DetailPageCallbackTwo implements ListCallback {
    private WeiboDetailPageView view;

    public DetailPageCallbackTwo(final WeiboDetailPageView view2) {
        this.view = view2;
    }

    @Override
    public final void onLoad() {
        WeiboDetailPageView.startLoading(this.view, WeiboDetailPageView.getActivity(this.view));
    }
}
