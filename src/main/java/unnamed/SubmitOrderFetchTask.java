/*
 * Recomputes the shipping fee using the selected index as the count, along with the selected
 * receiver id and the sku. It hands the FreightInfo to SubmitOrderResultTask through the view's
 * handler. The view is reached through owner.parent.view, and exceptions are only logged.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class SubmitOrderFetchTask implements Runnable {
    final CouponDialogCancelClickListener owner;

    SubmitOrderFetchTask(CouponDialogCancelClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // Unlike ReceiverUpdateTask, the count argument is getSelectedIndex rather than the
            // item's initBuyCount; SubmitOrderResultTask later copies that index into
            // initBuyCount.
            FreightInfo freightInfo = ApiClient.calcShippingFee(WeShopOrderSubmitView.getActivity(owner.parent.view), WeShopOrderSubmitView.getItem(owner.parent.view).itemId
                            , WeShopOrderSubmitView.getSelectedIndex(owner.parent.view), WeShopOrderSubmitView.getSelectedId(owner.parent.view), WeShopOrderSubmitView.getItem(owner.parent.view).skuId);

            WeShopOrderSubmitView.getHandler(owner.parent.view).post(new SubmitOrderResultTask(this, freightInfo)); // continue on the UI thread
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
