/*
 * Applies a successful approval on the UI side: dismisses the progress dialog, raises the
 * comment's approvalCount by one, refreshes the row's count text and toasts the server's
 * returnCode.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class ApprovalSuccessRunnable implements Runnable {

	private ApprovalTask task;
	private ApiStatus result;

	ApprovalSuccessRunnable(ApprovalTask task, ApiStatus result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		WeShopCommentListView.getProgressDialog(task.listener.adapter.commentListView)
				.dismiss();
		// The shared CommentInfo is changed so that a later rebind in getItemView shows the same
		// count. Example: 4 becomes 5, and the text is the reply string followed by " 5".
		task.listener.comment.approvalCount++;

		task.listener.holder.replyCountText.setText(task.listener.adapter.activity
				.getResources().getString(R.string.reply)
				+ " "
				+ task.listener.comment.approvalCount);

		Toast.makeText(task.listener.adapter.commentListView.getContext(),
				result.returnCode,
				Toast.LENGTH_SHORT).show();
	}

}
