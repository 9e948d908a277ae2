/*
 * Step run after an order page has loaded: it hides the load-more footer and appends the page's
 * orders to the view's accumulated list. It then either refreshes the existing adapter or, for the
 * first page, creates one and sets it on the list view. It must run on the main thread since it
 * changes views, and it clears the loading flag in every case, including an empty page.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

import java.util.Iterator;

public final class OrderListUpdater implements Runnable {
    private WeShopMyOrderView view;

    public OrderListUpdater(WeShopMyOrderView orderView) {
        view = orderView;
    }

    @Override
    public final void run() {
        WeShopMyOrderView.getLoadMoreLayout(view).setVisibility(View.GONE);
        if (WeShopMyOrderView.getOrderData(view).orderItems.size() > 0) {
            Iterator iterator = WeShopMyOrderView.getOrderData(view).orderItems.iterator();
            while (iterator.hasNext()) {
                TradeOrder order = (TradeOrder) iterator.next();
                WeShopMyOrderView.getItems(view).add(order);
            }
            // Page 1 with 10 orders gets a new adapter over the list; page 2 adds, say, 10 more to
            // the same list, and the existing adapter is pointed at it and notified.
            if (WeShopMyOrderView.getPageIndex(view) > 1) {
                WeShopMyOrderView.getAdapter(view).orders = WeShopMyOrderView.getItems(view);
                WeShopMyOrderView.getAdapter(view).notifyDataSetChanged();
            } else {
                OrderItemAdapter adapter = new OrderItemAdapter(view, WeShopMyOrderView.getActivity(view), WeShopMyOrderView.getScrollListener(view), WeShopMyOrderView.getItems(view));
                WeShopMyOrderView.setAdapter(view, adapter);
                WeShopMyOrderView.getListView(view).setAdapter(adapter);
            }
        }
        WeShopMyOrderView.setLoading(view, false);
    }
}
