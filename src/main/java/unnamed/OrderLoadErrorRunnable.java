/*
 * Shows the order view's dialog with the message of a load exception; being a Runnable, it can be
 * posted to a handler to run on the thread that owns the views.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

final class OrderLoadErrorRunnable implements Runnable {
    private Exception error;
    private OrderLoader loader;

    OrderLoadErrorRunnable(OrderLoader orderLoader, Exception exception) {
        loader = orderLoader;
        error = exception;
    }

    @Override
    public final void run() {
        WeShopMyOrderView.showDialog(loader.view, WeShopMyOrderView.getActivity(loader.view), error.getMessage());
    }
}
