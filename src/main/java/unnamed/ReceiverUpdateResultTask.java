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
            if (result.yunfei.type > 0 && result.yunfei.fee != null
                    && result.yunfei.fee.value != null && !result.yunfei.fee.value.equals("")) {
                WeShopOrderSubmitView.beforeAmountChange(task.owner.view, WeShopOrderSubmitView.getFreight(task.owner.view));
                WeShopOrderSubmitView.setFreight(task.owner.view, Double.parseDouble(result.yunfei.fee.value));
                WeShopOrderSubmitView.afterAmountChange(task.owner.view, WeShopOrderSubmitView.getFreight(task.owner.view));
                String totalText = WeShopOrderSubmitView.getCurrencySymbol(task.owner.view)
                        + String.format("%.2f", WeShopOrderSubmitView.getTotal(task.owner.view));
                WeShopOrderSubmitView.getTotalText(task.owner.view).setText(totalText);
            }
            if (result.discountInfo != null && result.discountInfo.amount != null &&
                    !result.discountInfo.amount.value.equals("")) {
                WeShopOrderSubmitView.beforeAmountChange(task.owner.view, WeShopOrderSubmitView.getDiscount(task.owner.view));
                WeShopOrderSubmitView.setDiscount(task.owner.view, Double.parseDouble(result.discountInfo.amount.value));
                WeShopOrderSubmitView.afterAmountChange(task.owner.view, WeShopOrderSubmitView.getDiscount(task.owner.view));
                String totalText = WeShopOrderSubmitView.getCurrencySymbol(task.owner.view)
                        + String.format("%.2f", WeShopOrderSubmitView.getTotal(task.owner.view));
                WeShopOrderSubmitView.getTotalText(task.owner.view).setText(totalText);
            }
        } else {
            WeShopOrderSubmitView.showMessage(task.owner.view, WeShopOrderSubmitView.getActivity(task.owner.view)
                    , result.statusInfo.returnCode);
        }

    }
}
