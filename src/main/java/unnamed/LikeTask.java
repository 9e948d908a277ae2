/*
 * Sends the delete request for one comment on a background thread and posts the outcome to the
 * list view's handler. A failure opens an error dialog; success runs RemoveCommentRunnable.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class LikeTask implements Runnable {

	final CommentLikeListener listener;
	
	LikeTask(CommentLikeListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		try {
			ApiStatus status = ApiClient.deleteComment(
					listener.adapter.activity, listener.comment.commentId);
			if(!status.success) {
				WeShopCommentListView.getHandler(listener.adapter.commentListView).post(
						new LikeResultRunnable(this, status));
			} else {
				WeShopCommentListView.getHandler(listener.adapter.commentListView).post(
						new RemoveCommentRunnable(this));
			}
		} catch(Exception ex) {
			// An exception is only printed, and nothing is posted.
			ex.printStackTrace();
		}
	}
	
}
