package unnamed;

import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

final class FriendDynamicAppendUpdater implements Runnable {
    private FriendDynamicLoadMoreTask loadTask;
    private PageResult page;

    FriendDynamicAppendUpdater(FriendDynamicLoadMoreTask loadTask, PageResult page) {
        this.loadTask = loadTask;
        this.page = page;
    }

    @Override
    public final void run() {
        if (this.page.items.size() > 0) {
            WeShopFriendDynamicView.getDynamicList(this.loadTask.dynamicView).addAll(this.page.items);
        }

        WeShopFriendDynamicView.getAdapter(this.loadTask.dynamicView).dynamicList = WeShopFriendDynamicView.getDynamicList(this.loadTask.dynamicView);
        WeShopFriendDynamicView.getAdapter(this.loadTask.dynamicView).notifyDataSetChanged();
        WeShopFriendDynamicView.finishRefresh(this.loadTask.dynamicView);
    }
}
