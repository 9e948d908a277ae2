/*
 * Deletes one review through the API on a background thread, using the comment id of the review
 * held by the click listener. Depending on the returned status it posts either a failure alert or
 * the removal animation to the page handler.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class DeleteReviewTask implements Runnable {
    
    final DeleteReviewClickListener clickListener;
    DeleteReviewTask(DeleteReviewClickListener deleteReviewClickListener) {
        super();
        this.clickListener = deleteReviewClickListener;
    }

    @Override
    public final void run() {
        try {

            ApiStatus apiStatus = ApiClient.deleteComment(WeShopDetailPageView.getActivity(this.clickListener.adapter.detailPage), this.clickListener.review.commentId);
            if (!apiStatus.success) {
                DeleteReviewFailureRunnable failureRunnable = new DeleteReviewFailureRunnable(this, apiStatus);
                WeShopDetailPageView.getPageHandler(this.clickListener.adapter.detailPage).post(failureRunnable);
            } else {
                DeleteReviewAnimationRunnable animationRunnable = new DeleteReviewAnimationRunnable(this);
                WeShopDetailPageView.getPageHandler(this.clickListener.adapter.detailPage).post(animationRunnable);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
