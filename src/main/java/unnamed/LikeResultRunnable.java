/*
 * LikeTask posts this when the delete request fails. It shows the list view's error dialog with
 * the status's returnCode.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class LikeResultRunnable implements Runnable {
	
	private LikeTask task;
	private ApiStatus result;

	LikeResultRunnable(LikeTask task, ApiStatus result) {
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.showErrorDialog(task.listener.adapter.commentListView,
				task.listener.adapter.activity, result.returnCode);
	}

}
