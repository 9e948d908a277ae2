/*
 * Runs on the background thread that ApprovalClickListener starts. It sends the approval request
 * for one comment, reads StatusInfo from the JSON reply and posts one of the success, failure or
 * error runnables to the comment list view's handler, which does all UI work.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class ApprovalTask implements Runnable {

	final ApprovalClickListener listener;
	
	ApprovalTask(ApprovalClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		try {
			BaseActivity activity = listener.adapter.activity;
			long commentId = listener.comment.commentId;
			
			// The URL is built from the base address, the WsCommentApproval path, the ApiParams
			// format suffix, then commentId and the common query from ApiParams.
			String baseUrl = ApiParams.resolveBaseUrl(activity, "") + "/weshop/item/WsCommentApproval.";
			String query = "?commentId=" + commentId + ApiParams.buildQuery(activity);
			String url = baseUrl + ApiParams.format + query;
			
			JsonMap jsonResult =
					NetworkHelper.getJsonCached(activity,
					url,
					0, true, false);
			ApiStatus status = new ApiStatus(jsonResult.getJsonMap("StatusInfo"));
			if (status.success) {
				WeShopCommentListView.getHandler(listener.adapter.commentListView).post(
						new ApprovalSuccessRunnable(this, status));
			} else {
				WeShopCommentListView.getHandler(listener.adapter.commentListView).post(
						new ApprovalFailureRunnable(this, status));
			}
		} catch (Exception ex) {
			// Any exception ends up here, whether from the network, from parsing or from a missing
			// StatusInfo, and the user only sees the dialog close.
			ex.printStackTrace();
			WeShopCommentListView.getHandler(listener.adapter.commentListView).post(
					new ApprovalErrorRunnable(this));
		}
	}

}
