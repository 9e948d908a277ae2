/*
 * Fades out the list row of the liked comment over half a second, then runs the
 * RemoveAnimationListener end step.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class RemoveCommentRunnable implements Runnable {

	final LikeTask task;
	
	RemoveCommentRunnable(LikeTask task) {
		this.task = task;
	}
	
	@Override
	public final void run() {
		AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
		aa.setDuration(500);
		RemoveAnimationListener removeListener = new RemoveAnimationListener(this);
		aa.setAnimationListener(removeListener);
		// ListView children cover only the visible rows, so the index is the adapter position
		// minus the first visible position: position 7 with row 5 at the top gives child 2.
		View child = WeShopCommentListView.getListView(task.listener.adapter.commentListView).getChildAt(
				task.listener.position -
				WeShopCommentListView.getListView(task.listener.adapter.commentListView).
				getFirstVisiblePosition());
		if (child != null) {
			child.startAnimation(aa);
		} else {
			// An off-screen row has no child view, so the end step is called directly and still
			// runs without the fade.
			removeListener.onAnimationEnd(aa);
		}
	}

}
