package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class ReceiverUpdateTask implements Runnable {
    final ReceiverInfoResultListener owner;

    ReceiverUpdateTask(ReceiverInfoResultListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            FreightInfo fr = ApiClient.calcShippingFee(WeShopOrderSubmitView.getActivity(owner.view)
                            , WeShopOrderSubmitView.getOrderItem(owner.view).itemId, WeShopOrderSubmitView.getItemCount(owner.view)
                            , WeShopOrderSubmitView.getReceiverId(owner.view), WeShopOrderSubmitView.getOrderItem(owner.view).skuId);

            WeShopOrderSubmitView.getHandler(owner.view).post(new ReceiverUpdateResultTask(this, fr)); // continue on the UI thread
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
