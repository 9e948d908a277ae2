/*
 * Posted by SubmitRunnable when the order-finish request's status reports no success. It shows the
 * evaluation view's error dialog with that status's return code.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

final class FinishSubmitFailureRunnable implements Runnable {
    private SubmitRunnable owner;
    private ApiStatus result;

    FinishSubmitFailureRunnable(SubmitRunnable submitRunnable, ApiStatus apiStatus) {
        this.owner = submitRunnable;
        this.result = apiStatus;
    }

    @Override
    public final void run() {
        WeShopEvaluationView.showErrorDialog(this.owner.owner.view, WeShopEvaluationView.getActivity(this.owner.owner.view), this.result.returnCode);
    }
}
