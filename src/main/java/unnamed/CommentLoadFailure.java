/*
 * Runs on the comment list's handler after a failed load and only dismisses the progress dialog;
 * the list is left as it was.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class CommentLoadFailure implements Runnable {
    private CommentLoadTask2 task;
    
    CommentLoadFailure(CommentLoadTask2 t2) {
        this.task = t2;
    }

    public final void run() {
    	WeShopCommentListView.getProgressDialog(task.view).dismiss();
    }
}
