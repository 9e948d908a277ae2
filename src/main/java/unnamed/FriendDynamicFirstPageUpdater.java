/*
 * Runs on the friend-dynamic view's handler after the first-page fetch and replaces the list
 * contents with that page, so a reload discards previously loaded entries instead of appending to
 * them.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

final class FriendDynamicFirstPageUpdater implements Runnable {
    private FriendDynamicLoadTask2 loadTask;
    private TimelineResult page;

    FriendDynamicFirstPageUpdater(FriendDynamicLoadTask2 loadTask, TimelineResult page) {
        this.loadTask = loadTask;
        this.page = page;
    }

    @Override
    public final void run() {
        // Resets the page counter to 1, replacing the value the fetch task stored from the
        // server's page info.
        WeShopFriendDynamicView.setCurrentPage(this.loadTask.dynamicView, 1);
        WeShopFriendDynamicView.getDynamicList(this.loadTask.dynamicView).clear(); // clear all items
        WeShopFriendDynamicView.getDynamicList(this.loadTask.dynamicView).addAll(this.page.timeline);

        WeShopFriendDynamicView.getAdapter(this.loadTask.dynamicView).items = WeShopFriendDynamicView.getDynamicList(this.loadTask.dynamicView);
        WeShopFriendDynamicView.getAdapter(this.loadTask.dynamicView).notifyDataSetChanged();
        WeShopFriendDynamicView.finishRefresh(this.loadTask.dynamicView);
    }
}
