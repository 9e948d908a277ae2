/*
 * Finishes removing a deleted comment once its animation ends: the CommentInfo is taken out of the
 * list view's comments and the adapter redraws. Only the end callback acts.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client2119934.view.WeShopCommentListView;

final class RemoveAnimationListener implements Animation.AnimationListener {

	private RemoveCommentRunnable task;
	
	RemoveAnimationListener(RemoveCommentRunnable task) {
		this.task = task;
	}
	
	@Override
    public final void onAnimationStart(Animation animation) {}
 
    @Override
    public final void onAnimationEnd(Animation animation) {
    	// The comment is reached through RemoveCommentRunnable and its LikeTask, and it stays in
    	// the list until the animation finishes.
    	WeShopCommentListView.getComments(task.task.listener.adapter.commentListView).remove(task.task.listener.comment);
    	WeShopCommentListView.getCommentAdapter(task.task.listener.adapter.commentListView).notifyDataSetChanged();
    }
 
    @Override
    public final void onAnimationRepeat(Animation animation) {}

}
