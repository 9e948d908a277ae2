/*
 * Fetches the friend timeline page the view currently points at, 20 entries per page, records the
 * server's current and total page counts in the view and sets the list's last-page flag. It then
 * removes unusable entries and posts the page to FriendDynamicAppendUpdater on the view's handler
 * after 2000 ms; all list and adapter changes happen in that updater.
 */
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
            TimelineResult page = ApiClient.fetchFriendsTimeline(WeShopFriendDynamicView
                            .getContext(dynamicView), WeShopFriendDynamicView.getCurrentPage(dynamicView),
                    20);

            // On an unsuccessful status nothing is posted, so the list and refresh state are not
            // touched.
            if (page.status.success) {
                WeShopFriendDynamicView.setCurrentPage(dynamicView, page.pageInfo.currentPage);
                WeShopFriendDynamicView.setTotalPages(dynamicView, page.pageInfo.totalPages);

                if (WeShopFriendDynamicView.getCurrentPage(dynamicView) == WeShopFriendDynamicView.getTotalPages(dynamicView)) {
                    WeShopFriendDynamicView.getListView(dynamicView).isLastPage = true;

                } else {
                    WeShopFriendDynamicView.getListView(dynamicView).isLastPage = false;
                  
                }

                // drop type-4 entries that have no target
                for (int i = 0; i < page.timeline.size(); i++) {
                    // Stepping the index back after a removal makes the entry shifted into slot i
                    // get checked too; without it, two adjacent target-less entries would leave
                    // the second in place.
                    if (((FeedItem) page.timeline.get(i)).kind == 4 && ((FeedItem) page.timeline.get(i)).shareOrder.actionItem == null) {
                        page.timeline.remove(i);
                        i--;
                    }
                }

                WeShopFriendDynamicView.getHandler(dynamicView).postDelayed(new FriendDynamicAppendUpdater(this, page), 2000);
            }
        } catch (Exception e) {
            // Any exception from the fetch or filtering is only printed and the view stays as it
            // was.
            e.printStackTrace();
        }
    }
}
