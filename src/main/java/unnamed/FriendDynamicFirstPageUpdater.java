package unnamed;

import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

final class FriendDynamicFirstPageUpdater implements Runnable {
    private FriendDynamicLoadTask2 loadTask;
    private PageResult page;

    FriendDynamicFirstPageUpdater(FriendDynamicLoadTask2 loadTask, PageResult page) {
        this.loadTask = loadTask;
        this.page = page;
    }

    @Override
    public final void run() {
        WeShopFriendDynamicView.setCurrentPage(this.loadTask.dynamicView, 1);
        WeShopFriendDynamicView.getDynamicList(this.loadTask.dynamicView).clear(); // clear all items
        WeShopFriendDynamicView.fillDynamicList(this.loadTask.dynamicView, this.page.items);

        WeShopFriendDynamicView.getAdapter(this.loadTask.dynamicView).dynamicList = WeShopFriendDynamicView.getDynamicList(this.loadTask.dynamicView);
        WeShopFriendDynamicView.getAdapter(this.loadTask.dynamicView).notifyDataSetChanged();
        WeShopFriendDynamicView.finishRefresh(this.loadTask.dynamicView);
    }
}
