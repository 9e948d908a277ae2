/*
 * Fades the row of a deleted review over 500 ms, then lets DeleteReviewAnimationListener remove
 * the review when the fade ends.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class DeleteReviewAnimationRunnable implements Runnable {
    
    final DeleteReviewTask task;
    DeleteReviewAnimationRunnable(DeleteReviewTask deleteReviewTask) {
        super();
        this.task = deleteReviewTask;
    }

    @Override
    public final void run() {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(500);
        DeleteReviewAnimationListener listener = new DeleteReviewAnimationListener(this);
        fadeOut.setAnimationListener(listener);

        // ListView children cover only the visible rows, so the adapter position becomes a child
        // index by subtracting the first visible position. For example, position 7 with first
        // visible 5 gives child 2.
        android.view.View rowView = WeShopDetailPageView.getCommentList(this.task.clickListener.adapter.detailPage).getChildAt(this.task.clickListener.position - WeShopDetailPageView.getCommentList(this.task.clickListener.adapter.detailPage).getFirstVisiblePosition());
        if (rowView != null) {
            rowView.startAnimation(fadeOut);
        } else {
            listener.onAnimationEnd(fadeOut);
        }
    }
}
