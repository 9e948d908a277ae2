/*
 * Shows the submit exception's message in the evaluation view's dialog, reaching the view through
 * the submit runnable's owner; a message-less exception passes null.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

final class SubmitErrorRunnable implements Runnable {
    private SubmitRunnable owner;
    private Exception error;

    SubmitErrorRunnable(SubmitRunnable submitRunnable, Exception exception) {
        this.owner = submitRunnable;
        this.error = exception;
    }

    @Override
    public final void run() {
        WeShopEvaluationView.showErrorDialog(this.owner.owner.view, WeShopEvaluationView.getActivity(this.owner.owner.view), this.error.getMessage());
    }
}
