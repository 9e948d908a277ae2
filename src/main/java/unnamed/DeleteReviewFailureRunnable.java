/*
 * Runs on the page handler after a failed review deletion and shows the returned code in an alert,
 * reaching the detail page through the task, its click listener and the adapter.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class DeleteReviewFailureRunnable implements Runnable {
    private DeleteReviewTask task;
    private ApiStatus result;
    DeleteReviewFailureRunnable(unnamed.DeleteReviewTask deleteReviewTask, ApiStatus apiStatus) {
        super();
        this.task = deleteReviewTask;
        this.result = apiStatus;
    }

    @Override
    public final void run() {
        WeShopDetailPageView.showAlert(this.task.clickListener.adapter.detailPage, WeShopDetailPageView.getActivity(this.task.clickListener.adapter.detailPage), this.result.returnCode);
    }
}
