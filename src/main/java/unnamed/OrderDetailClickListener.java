/*
 * Row click handler that launches the order's detail action, first copying the FilterType value
 * from the current activity's action parameter onto it when that key is present.
 */
package unnamed;

import android.view.View;

final class OrderDetailClickListener implements View.OnClickListener {
    private OrderItemAdapter adapter;
    private TradeOrder order;

    OrderDetailClickListener(OrderItemAdapter orderItemAdapter, TradeOrder tradeOrder) {
        adapter = orderItemAdapter;
        order = tradeOrder;
    }

    @Override
    public final void onClick(View view) {
        // detailItem is the order's own showDetails object, so the assignment below changes the
        // order's action in place.
        ActionItem detailItem = order.showDetails;
        int filterIndex = adapter.activity.actionItem.actionParam.indexOf("FilterType=");
        if (filterIndex >= 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(order.showDetails.actionParam);
            stringBuilder.append("&FilterType=");
            // the filter value is the character right after "FilterType="
            String filterParam = adapter.activity.actionItem.actionParam;
            int valueStart = filterIndex + "FilterType=".length();
            // Math.min keeps the end in range: for "a=1&FilterType=3&b=2", "&FilterType=3" is
            // appended, and if the key ends the string an empty value is appended.
            stringBuilder.append(filterParam.substring(valueStart, Math.min(valueStart + 1, filterParam.length())));
            detailItem.actionParam = stringBuilder.toString();
        }
        ActionLauncher.startAction(adapter.activity, detailItem, null);
    }
}
