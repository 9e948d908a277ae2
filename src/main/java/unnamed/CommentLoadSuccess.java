package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopCommentListView;

/**
 * Finishes a successful comment load on the list's handler thread. It dismisses the progress
 * dialog and swaps the refresh button icon: the all-comments drawable while the view reports busy,
 * otherwise the own-comments drawable. It then tells the adapter the data changed.
 */
final class CommentLoadSuccess implements Runnable {
    private CommentLoadTask2 task;
    
    CommentLoadSuccess(CommentLoadTask2 t2) {
        this.task = t2;
    }

    public final void run() {
    	WeShopCommentListView.getProgressDialog(task.view).dismiss();
    	if (WeShopCommentListView.isBusy(task.view)) {
	        WeShopCommentListView.getRefreshButton(task.view).setImageDrawable(WeShopCommentListView.getActivity(task.view).getResources().getDrawable(R.drawable.comment_all));
    	} else {
	        WeShopCommentListView.getRefreshButton(task.view).setImageDrawable(WeShopCommentListView.getActivity(task.view).getResources().getDrawable(R.drawable.comment_self));
    	}
    	WeShopCommentListView.getCommentAdapter(task.view).notifyDataSetChanged();
    }
}
