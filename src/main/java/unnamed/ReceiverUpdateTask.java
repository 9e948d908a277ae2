/*
 * Recomputes the shipping fee through ApiClient from the current item, its initBuyCount, the
 * selected receiver id and the sku. It then posts a ReceiverUpdateResultTask with the result to
 * the view's handler. An exception is only logged, and nothing is posted.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class ReceiverUpdateTask implements Runnable {
    /**
     * Read by ReceiverUpdateResultTask as task.owner.view.
     */
    final ReceiverInfoResultListener owner;

    ReceiverUpdateTask(ReceiverInfoResultListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            FreightInfo fr = ApiClient.calcShippingFee(WeShopOrderSubmitView.getActivity(owner.view)
                            , WeShopOrderSubmitView.getItem(owner.view).itemId, WeShopOrderSubmitView.getItem(owner.view).initBuyCount
                            , WeShopOrderSubmitView.getSelectedId(owner.view), WeShopOrderSubmitView.getItem(owner.view).skuId);

            WeShopOrderSubmitView.getHandler(owner.view).post(new ReceiverUpdateResultTask(this, fr)); // continue on the UI thread
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
