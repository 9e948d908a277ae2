package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

/**
 * Reports a failed comment post by showing the server's return code in the list view's error
 * dialog, on the handler thread.
 */
final class CommentPostFailure implements Runnable {
    private CommentPostTask task;
    private CommentResult m;
    
    CommentPostFailure(CommentPostTask t2, CommentResult r) {
        this.task = t2;
        this.m = r;
    }

    public final void run() {
        WeShopCommentListView.showErrorDialog(task.view, WeShopCommentListView.getActivity(task.view), m.statusInfo.returnCode);
    }
}
