package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopCommentListView;

/**
 * Applies a successful comment post on the list's handler thread. It hides the keyboard and clears
 * and unfocuses the input box. The returned comment goes into the list.
 */
final class CommentPostSuccess implements Runnable {
    private CommentPostTask task;
    private CommentResult m;
    
    CommentPostSuccess(CommentPostTask t2, CommentResult r) {
        this.task = t2;
        this.m = r;
    }

    public final void run() {
        WeShopCommentListView.getInputManager(task.view).hideSoftInputFromWindow(WeShopCommentListView.getCommentInput(task.view).getWindowToken(), 0);
        WeShopCommentListView.getCommentInput(task.view).setText("");
        WeShopCommentListView.getCommentInput(task.view).setBackgroundResource(R.drawable.comment_input);
        WeShopCommentListView.getCommentInput(task.view).clearFocus();
        // Inserting at index 0 puts the new comment at the top before the adapter redraws.
        WeShopCommentListView.getComments(task.view).add(0, m.commentItem);
        WeShopCommentListView.getCommentAdapter(task.view).notifyDataSetChanged();
    }
}
