/*
 * Handles a failed order-list fetch by hiding the load-more row of the loader's view and showing a
 * dialog keyed by the stored return code.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

final class OrderLoadFailureRunnable implements Runnable {
    private OrderLoader loader;

    OrderLoadFailureRunnable(OrderLoader orderLoader) {
        loader = orderLoader;
    }

    @Override
    public final void run() {
        WeShopMyOrderView.getLoadMoreLayout(loader.view).setVisibility(View.GONE);
        // Reads the order data OrderLoader stored before posting this runnable, so statusInfo is
        // the unsuccessful response.
        WeShopMyOrderView.showDialog(loader.view, WeShopMyOrderView.getActivity(loader.view), WeShopMyOrderView.getOrderData(loader.view).statusInfo.returnCode);
    }
}
