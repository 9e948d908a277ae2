/*
 * Runs on the friend-dynamic view's handler after a load-more fetch: it appends the fetched page
 * to the view's shared list, rebinds the adapter to that list and ends the refresh state.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

final class FriendDynamicAppendUpdater implements Runnable {
    private FriendDynamicLoadMoreTask loadTask;
    private TimelineResult page;

    FriendDynamicAppendUpdater(FriendDynamicLoadMoreTask loadTask, TimelineResult page) {
        this.loadTask = loadTask;
        this.page = page;
    }

    @Override
    public final void run() {
        // An empty page adds nothing, but the adapter is still notified and the refresh still
        // finished below.
        if (this.page.timeline.size() > 0) {
            WeShopFriendDynamicView.getDynamicList(this.loadTask.dynamicView).addAll(this.page.timeline);
        }

        WeShopFriendDynamicView.getAdapter(this.loadTask.dynamicView).items = WeShopFriendDynamicView.getDynamicList(this.loadTask.dynamicView);
        WeShopFriendDynamicView.getAdapter(this.loadTask.dynamicView).notifyDataSetChanged();
        WeShopFriendDynamicView.finishRefresh(this.loadTask.dynamicView);
    }
}
