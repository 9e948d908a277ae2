package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

/**
 * Calls the comment list's refresh-done handler when run, so it can be posted to a handler.
 */
public final class CommentReloadRunnable implements Runnable {
    private WeShopCommentListView view;
    
    public CommentReloadRunnable(WeShopCommentListView view) {
        this.view = view;
    }

    public final void run() {
        WeShopCommentListView.onRefreshDone(this.view);
    }
}
