/*
 * Applies a freight result after a receiver change. On success it stores the FreightInfo. It then
 * swaps the old shipping fee for the new one in the total, and the old deduction for the new one,
 * rewriting the total text after each swap. On failure it shows an error dialog with the return
 * code and leaves the totals unchanged.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class ReceiverUpdateResultTask implements Runnable {
    private ReceiverUpdateTask task;
    private FreightInfo result;

    ReceiverUpdateResultTask(ReceiverUpdateTask task, FreightInfo fr) {
        this.task = task;
        this.result = fr;
    }

    @Override
    public final void run() {
        if (result.statusInfo.success) {
            WeShopOrderSubmitView.setFreightInfo(task.owner.view, result);
            // Only a positive yunfei status with a non-empty cost price replaces the fee;
            // otherwise the previous fee stays in the total.
            if (result.yunfei.status > 0 && result.yunfei.cost != null
                    && result.yunfei.cost.price != null && !result.yunfei.cost.price.equals("")) {
                // The old value read by getDiscount is subtracted before it is overwritten.
                // Example: total 105 with old fee 5 and new fee 8 gives 105 - 5 = 100, then 100 +
                // 8 = 108, shown as 108.00.
                WeShopOrderSubmitView.subtractTotal(task.owner.view, WeShopOrderSubmitView.getDiscount(task.owner.view));
                WeShopOrderSubmitView.setDiscount(task.owner.view, Double.parseDouble(result.yunfei.cost.price));
                WeShopOrderSubmitView.addTotal(task.owner.view, WeShopOrderSubmitView.getDiscount(task.owner.view));
                String totalText = WeShopOrderSubmitView.getCurrency(task.owner.view)
                        + String.format("%.2f", WeShopOrderSubmitView.getTotal(task.owner.view));
                WeShopOrderSubmitView.getTotalView(task.owner.view).setText(totalText);
            }
            if (result.discountInfo != null && result.discountInfo.discountFee != null &&
                    !result.discountInfo.discountFee.price.equals("")) {
                // The deduction is swapped in the opposite direction: the old one is added back,
                // the new one stored, then subtracted. Example: total 108 with old deduction 3 and
                // new 10 gives 108 + 3 = 111, then 111 - 10 = 101.00.
                WeShopOrderSubmitView.addTotal(task.owner.view, WeShopOrderSubmitView.getDeduction(task.owner.view));
                WeShopOrderSubmitView.setDeduction(task.owner.view, Double.parseDouble(result.discountInfo.discountFee.price));
                WeShopOrderSubmitView.subtractTotal(task.owner.view, WeShopOrderSubmitView.getDeduction(task.owner.view));
                String totalText = WeShopOrderSubmitView.getCurrency(task.owner.view)
                        + String.format("%.2f", WeShopOrderSubmitView.getTotal(task.owner.view));
                WeShopOrderSubmitView.getTotalView(task.owner.view).setText(totalText);
            }
        } else {
            WeShopOrderSubmitView.showErrorDialog(task.owner.view, WeShopOrderSubmitView.getActivity(task.owner.view)
                    , result.statusInfo.returnCode);
        }

    }
}
