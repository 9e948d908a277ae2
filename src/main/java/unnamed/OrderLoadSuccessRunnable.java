package unnamed;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

final class OrderLoadSuccessRunnable implements Runnable {
    private OrderLoader loader;

    OrderLoadSuccessRunnable(OrderLoader orderLoader) {
        loader = orderLoader;
    }

    @Override
    public final void run() {
        WeShopMyOrderView.showDialog(loader.view, WeShopMyOrderView.getActivity(loader.view), WeShopMyOrderView.getOrderData(loader.view).statusInfo.returnCode);
    }
}
