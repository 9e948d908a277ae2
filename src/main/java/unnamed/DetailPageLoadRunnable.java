/*
 * Sends a follow request for the shop that owns the displayed item and, only when the response
 * reports success, posts a DetailPageLoadedRunnable with the result to the page's handler.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class DetailPageLoadRunnable implements Runnable {
    final WeShopDetailPageView view;

    public DetailPageLoadRunnable(WeShopDetailPageView weShopDetailPageView) {
        this.view = weShopDetailPageView;
    }

    @Override
    public final void run() {
        try {
            // The request needs the item info to carry an owner shop with follow data; a missing
            // link throws, and the catch block below handles it.
            FollowResult followUser = ApiClient.followUser(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getItemInfo(this.view).ownerShop.follow.actionParam);
            if (followUser.status.success) {
                WeShopDetailPageView.getPageHandler(this.view).post(new DetailPageLoadedRunnable(this, followUser));
            }
        } catch (Exception e) {
            // Any failure, including a null along the chain above, is printed and dropped, so
            // nothing is posted and the page stays unchanged.
            e.printStackTrace();
        }
    }
}
