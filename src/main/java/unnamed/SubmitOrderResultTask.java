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
            if (result.yunfei.type > 0 && result.yunfei.fee != null
                    && result.yunfei.fee.value != null && !result.yunfei.fee.value.equals("")) {
                WeShopOrderSubmitView.setFreight(fetchTask.owner.parent.view, Double.parseDouble(result.yunfei.fee.value));
            } else {
                WeShopOrderSubmitView.setFreight(fetchTask.owner.parent.view, 0.0D);
            }
            if (result.discountInfo != null && result.discountInfo.amount != null &&
                    !result.discountInfo.amount.value.equals("")) {
                WeShopOrderSubmitView.setDiscount(fetchTask.owner.parent.view, Double.parseDouble(result.discountInfo.amount.value));
            } else {
                WeShopOrderSubmitView.setDiscount(fetchTask.owner.parent.view, 0.0D);
            }
            if (WeShopOrderSubmitView.isQuantityChanged(fetchTask.owner.parent.view)) {
                WeShopOrderSubmitView.setQuantityChanged(fetchTask.owner.parent.view, false);
                WeShopOrderSubmitView.setTotal(fetchTask.owner.parent.view, Double.parseDouble(WeShopOrderSubmitView.getOrderItem(fetchTask.owner.parent.view).price.value) * WeShopOrderSubmitView.getQuantity(fetchTask.owner.parent.view) - WeShopOrderSubmitView.getDiscount(fetchTask.owner.parent.view) + WeShopOrderSubmitView.getFreight(fetchTask.owner.parent.view));
                String totalText = WeShopOrderSubmitView.getCurrencySymbol(fetchTask.owner.parent.view) + String.format("%.2f", WeShopOrderSubmitView.getTotal(fetchTask.owner.parent.view));
                WeShopOrderSubmitView.getTotalText(fetchTask.owner.parent.view).setText(totalText);
                WeShopOrderSubmitView.getOrderItem(fetchTask.owner.parent.view).quantity = WeShopOrderSubmitView.getQuantity(fetchTask.owner.parent.view);
                WeShopOrderSubmitView.getQuantityText(fetchTask.owner.parent.view).setText("" + WeShopOrderSubmitView.getQuantity(fetchTask.owner.parent.view));
            }
        } else {
            WeShopOrderSubmitView.showMessage(fetchTask.owner.parent.view, WeShopOrderSubmitView.getActivity(fetchTask.owner.parent.view), result.statusInfo.returnCode);
        }
    }
}
