/*
 * Finishes deleting a review once its row has faded out. It removes the review from the adapter's
 * list, refreshes the comment list, and switches the page to its empty state when no reviews
 * remain. DeleteReviewAnimationRunnable also calls onAnimationEnd directly when the row is off
 * screen.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class DeleteReviewAnimationListener implements Animation.AnimationListener {
    private DeleteReviewAnimationRunnable task;
    DeleteReviewAnimationListener(DeleteReviewAnimationRunnable deleteReviewAnimationRunnable) {
        super();
        this.task = deleteReviewAnimationRunnable;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The entry is removed only after the fade, so the row stays bound while it animates.
        // remove(Object) drops the first equal entry.
        this.task.task.clickListener.adapter.reviews.remove(this.task.task.clickListener.review);
        WeShopDetailPageView.getCommentAdapter(this.task.task.clickListener.adapter.detailPage).notifyDataSetChanged();
        // Once the list is empty, the empty layout and its message take the place of the size
        // layout.
        if (this.task.task.clickListener.adapter.reviews.size() <= 0) {
            WeShopDetailPageView.getSizeLayout(this.task.task.clickListener.adapter.detailPage).setVisibility(View.GONE);
            WeShopDetailPageView.getEmptyLayout(this.task.task.clickListener.adapter.detailPage).setVisibility(View.VISIBLE);
            WeShopDetailPageView.getEmptyText(this.task.task.clickListener.adapter.detailPage).setText(2131165561);
        }

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
