package unnamed;

import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

/*
 * The purpose of this class is to load the first page asynchronously.
 */
public final class FriendDynamicLoadTask2 implements Runnable {
    final WeShopFriendDynamicView dynamicView;

    public FriendDynamicLoadTask2(final WeShopFriendDynamicView dynamicView) {
        this.dynamicView = dynamicView;
    }

    @Override
    public final void run() {
        try {
            PageResult page = ApiClient.fetchFriendsTimeline(WeShopFriendDynamicView.getContext(dynamicView),
                    1, 20);

            if (page.status.success) {
                WeShopFriendDynamicView.setCurrentPage(dynamicView, page.paging.currentPage);
                WeShopFriendDynamicView.setNextPage(dynamicView, page.paging.nextPage);

                if (WeShopFriendDynamicView.getNextPage(dynamicView) == WeShopFriendDynamicView.getPageCount(dynamicView)) {
                    WeShopFriendDynamicView.getListView(dynamicView).allLoaded = true;
                } else {
                    WeShopFriendDynamicView.getListView(dynamicView).allLoaded = false;
                }

                WeShopFriendDynamicView.getHandler(dynamicView).postDelayed(new FriendDynamicFirstPageUpdater(this, page), 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
