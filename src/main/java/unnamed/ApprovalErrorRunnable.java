/*
 * ApprovalTask posts this when the request throws. On the handler's thread it only dismisses the
 * progress dialog and shows no message.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class ApprovalErrorRunnable implements Runnable {

	private ApprovalTask task;

	ApprovalErrorRunnable(ApprovalTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		WeShopCommentListView.getProgressDialog(
				task.listener.adapter.commentListView).dismiss();
	}

}
