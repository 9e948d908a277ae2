package unnamed;

import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

public final class FriendDynamicLoadMoreTask implements Runnable {
    final WeShopFriendDynamicView dynamicView;

    public FriendDynamicLoadMoreTask(WeShopFriendDynamicView dynamicView) {
        this.dynamicView = dynamicView;
    }

    @Override
    public final void run() {
        try {
            PageResult page = ApiClient.fetchFriendsTimeline(WeShopFriendDynamicView
                            .getContext(dynamicView), WeShopFriendDynamicView.getNextPage(dynamicView),
                    20);

            if (page.status.success) {
                WeShopFriendDynamicView.setCurrentPage(dynamicView, page.paging.currentPage);
                WeShopFriendDynamicView.setNextPage(dynamicView, page.paging.nextPage);

                if (WeShopFriendDynamicView.getNextPage(dynamicView) == WeShopFriendDynamicView.getPageCount(dynamicView)) {
                    WeShopFriendDynamicView.getListView(dynamicView).allLoaded = true;

                } else {
                    WeShopFriendDynamicView.getListView(dynamicView).allLoaded = false;
                  
                }

                // drop type-4 entries that have no target
                for (int i = 0; i < page.items.size(); i++) {
                    if (((DynamicEntry) page.items.get(i)).type == 4 && ((DynamicEntry) page.items.get(i)).detail.target == null) {
                        page.items.remove(i);
                        i--;
                    }
                }

                WeShopFriendDynamicView.getHandler(dynamicView).postDelayed(new FriendDynamicAppendUpdater(this, page), 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
