/*
 * Fetches the friends timeline with arguments 1 and 20, copies its page numbers into the view,
 * sets the list's last-page flag, and posts an updater on the view's handler after two seconds; a
 * failed status or any exception posts a refresh task instead.
 */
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
            TimelineResult page = ApiClient.fetchFriendsTimeline(WeShopFriendDynamicView.getContext(dynamicView),
                    1, 20);

            if (page.status.success) {
                WeShopFriendDynamicView.setCurrentPage(dynamicView, page.pageInfo.currentPage);
                WeShopFriendDynamicView.setTotalPages(dynamicView, page.pageInfo.totalPages);

                // The flag is true only on exact equality: current 1 of total 1 gives true, while
                // total 0 with current 1 gives false.
                if (WeShopFriendDynamicView.getCurrentPage(dynamicView) == WeShopFriendDynamicView.getTotalPages(dynamicView)) {
                    WeShopFriendDynamicView.getListView(dynamicView).isLastPage = true;
                } else {
                    WeShopFriendDynamicView.getListView(dynamicView).isLastPage = false;
                }

                // The updater receives this task and the fetched page and runs 2000 milliseconds
                // later.
                WeShopFriendDynamicView.getHandler(dynamicView).postDelayed(new FriendDynamicFirstPageUpdater(this, page), 2000);
            } else {
                WeShopFriendDynamicView.getHandler(dynamicView).post(new FriendDynamicRefreshTask(dynamicView));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions, including a null page or null page info, end in the same refresh post as
            // an unsuccessful status.
            WeShopFriendDynamicView.getHandler(dynamicView).post(new FriendDynamicRefreshTask(dynamicView));
        }
    }
}
