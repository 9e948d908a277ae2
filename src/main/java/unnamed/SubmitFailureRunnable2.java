/*
 * Posted to the cart view's handler after a refused order submit, it shows the cart view's error
 * dialog with the return code from the submit response. It reaches the cart view through the task,
 * runnable and click listener chain.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

final class SubmitFailureRunnable2 implements Runnable {
    private PayTypeInfo result;
    private SubmitOrderTask task;

    SubmitFailureRunnable2(SubmitOrderTask submitOrderTask, PayTypeInfo payTypeInfo) {
        task = submitOrderTask;
        result = payTypeInfo;
    }

    @Override
    public final void run() {
        WeShopOrderCartView.showErrorDialog(task.submitter.listener.cartView, WeShopOrderCartView.getActivity(task.submitter.listener.cartView), result.statusInfo.returnCode);
    }
}
