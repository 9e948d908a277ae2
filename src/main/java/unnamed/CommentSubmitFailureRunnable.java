/*
 * Posted through the evaluation view's handler by SubmitRunnable when addComment reports no
 * success. It shows the view's error dialog with the return code from the comment result's status
 * info.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

final class CommentSubmitFailureRunnable implements Runnable {
    private SubmitRunnable owner;
    private CommentResult response;

    CommentSubmitFailureRunnable(SubmitRunnable submitRunnable, CommentResult commentResult) {
        this.owner = submitRunnable;
        this.response = commentResult;
    }

    @Override
    public final void run() {
        WeShopEvaluationView.showErrorDialog(this.owner.owner.view, WeShopEvaluationView.getActivity(this.owner.owner.view), this.response.statusInfo.returnCode);
    }
}
