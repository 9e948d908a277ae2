package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

public final class DetailPageCallbackTwo implements RefreshCallback {
    private WeiboDetailPageView view;

    public DetailPageCallbackTwo(final WeiboDetailPageView view2) {
        this.view = view2;
    }

    @Override
    public final void onRefresh() {
        WeiboDetailPageView.startLoading(this.view, WeiboDetailPageView.getActivity(this.view));
    }
}
