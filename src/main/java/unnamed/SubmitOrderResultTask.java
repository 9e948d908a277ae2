/*
 * Applies a freight result computed for a newly selected count. On success it stores the
 * FreightInfo and sets the fee (through setDiscount) and the deduction outright, using 0 when the
 * response has no usable value. Only while hasCoupon is set does it clear that flag, rebuild the
 * total, and write the count into the item and the quantity view. On failure an error dialog shows
 * the return code.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class SubmitOrderResultTask implements Runnable {
    private SubmitOrderFetchTask fetchTask;
    private FreightInfo result;

    SubmitOrderResultTask(SubmitOrderFetchTask task, FreightInfo fr) {
        fetchTask = task;
        result = fr;
    }

    @Override
    public final void run() {
        if (result.statusInfo.success) {
            WeShopOrderSubmitView.setFreightInfo(fetchTask.owner.parent.view, result);
            if (result.yunfei.status > 0 && result.yunfei.cost != null
                    && result.yunfei.cost.price != null && !result.yunfei.cost.price.equals("")) {
                // Values are overwritten here rather than swapped in the total as in
                // ReceiverUpdateResultTask, because the total is rebuilt from scratch below.
                WeShopOrderSubmitView.setDiscount(fetchTask.owner.parent.view, Double.parseDouble(result.yunfei.cost.price));
            } else {
                WeShopOrderSubmitView.setDiscount(fetchTask.owner.parent.view, 0.0D);
            }
            if (result.discountInfo != null && result.discountInfo.discountFee != null &&
                    !result.discountInfo.discountFee.price.equals("")) {
                WeShopOrderSubmitView.setDeduction(fetchTask.owner.parent.view, Double.parseDouble(result.discountInfo.discountFee.price));
            } else {
                WeShopOrderSubmitView.setDeduction(fetchTask.owner.parent.view, 0.0D);
            }
            // When hasCoupon is false, the fee and deduction are stored but the total and quantity
            // on screen stay as they were.
            if (WeShopOrderSubmitView.hasCoupon(fetchTask.owner.parent.view)) {
                WeShopOrderSubmitView.setHasCoupon(fetchTask.owner.parent.view, false);
                // Example: price "12.50", count 3, deduction 5 and fee 8 give 12.5 * 3 - 5 + 8 =
                // 40.5, shown as the currency followed by 40.50.
                WeShopOrderSubmitView.setTotal(fetchTask.owner.parent.view, Double.parseDouble(WeShopOrderSubmitView.getItem(fetchTask.owner.parent.view).price.price) * WeShopOrderSubmitView.getSelectedIndex(fetchTask.owner.parent.view) - WeShopOrderSubmitView.getDeduction(fetchTask.owner.parent.view) + WeShopOrderSubmitView.getDiscount(fetchTask.owner.parent.view));
                String totalText = WeShopOrderSubmitView.getCurrency(fetchTask.owner.parent.view) + String.format("%.2f", WeShopOrderSubmitView.getTotal(fetchTask.owner.parent.view));
                WeShopOrderSubmitView.getTotalView(fetchTask.owner.parent.view).setText(totalText);
                // Keeping initBuyCount in step means a later receiver change sends this count to
                // calcShippingFee.
                WeShopOrderSubmitView.getItem(fetchTask.owner.parent.view).initBuyCount = WeShopOrderSubmitView.getSelectedIndex(fetchTask.owner.parent.view);
                WeShopOrderSubmitView.getQuantityView(fetchTask.owner.parent.view).setText("" + WeShopOrderSubmitView.getSelectedIndex(fetchTask.owner.parent.view));
            }
        } else {
            WeShopOrderSubmitView.showErrorDialog(fetchTask.owner.parent.view, WeShopOrderSubmitView.getActivity(fetchTask.owner.parent.view), result.statusInfo.returnCode);
        }
    }
}
