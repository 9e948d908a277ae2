/*
 * Fetches one page of orders for a WeShopMyOrderView and routes the outcome. It marks the view as
 * loading and stores the fetched data on the view. On an unsuccessful status or an exception, it
 * clears the loading flag and posts a failure or error runnable to the view's handler; on success
 * it hands off to triggerLoad.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

public final class OrderLoader implements Runnable {
    final WeShopMyOrderView view;

    public OrderLoader(WeShopMyOrderView orderView) {
        this.view = orderView;
    }

    @Override
    public final void run() {
        WeShopMyOrderView.setLoading(view, true);
        try {
            // Asks for up to 20 orders at the view's current page index, using the activity's
            // action parameter.
            WeShopMyOrderView.setOrderData(view, ApiClient.fetchOrderList(WeShopMyOrderView.getActivity(view), WeShopMyOrderView.getActivity(view).actionItem.actionParam, 20, WeShopMyOrderView.getPageIndex(view)));
            if (!WeShopMyOrderView.getOrderData(view).statusInfo.success) {
                WeShopMyOrderView.setLoading(view, false);
                WeShopMyOrderView.getHandler(view).post(new OrderLoadFailureRunnable(this));
            } else {
                // The loading flag is not cleared on this path.
                WeShopMyOrderView.triggerLoad(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            WeShopMyOrderView.setLoading(view, false);
            // The error runnable reaches the view through the handler and carries the caught
            // exception.
            WeShopMyOrderView.getHandler(view).post(new OrderLoadErrorRunnable(this, e));
        }
    }
}
