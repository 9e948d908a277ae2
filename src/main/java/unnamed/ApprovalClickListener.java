/*
 * Handles a tap on a comment's reply area: it shows the progress dialog, then runs ApprovalTask on
 * a new thread if the user is logged in.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class ApprovalClickListener implements View.OnClickListener {

	final CommentListAdapter adapter;
	final CommentInfo comment;
	final CommentViewHolder holder;
	
	ApprovalClickListener(CommentListAdapter adapter,
			CommentInfo comment, CommentViewHolder holder) {
		this.adapter = adapter;
		this.comment = comment;
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View view) {
		// The dialog goes up before the login check, and only the runnables that ApprovalTask
		// posts dismiss it.
		WeShopCommentListView.getProgressDialog(adapter.commentListView).show();
		if (AppUtils.checkLogin(adapter.activity)) {
			new Thread(new ApprovalTask(this)).start();
		}
	}

	
}
