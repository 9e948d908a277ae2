/*
 * ApprovalTask posts this when the server status reports failure. It dismisses the progress
 * dialog, shows the status's returnCode as a short toast and leaves the comment's count unchanged.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class ApprovalFailureRunnable implements Runnable {

	private ApprovalTask task;
	private ApiStatus result;

	ApprovalFailureRunnable(ApprovalTask task, ApiStatus result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		WeShopCommentListView.getProgressDialog(
				task.listener.adapter.commentListView).dismiss();
		Toast.makeText(task.listener.adapter.commentListView.getContext(),
				result.returnCode,
				Toast.LENGTH_SHORT).show();
	}

}
