/*
 * Handler for an order row's first action button. It completes the first action's parameter with
 * the first order item's itemid and OID and the seller's toUID, then launches that action in the
 * adapter's activity with no confirmation step.
 */
package unnamed;

import android.view.View;

final class OrderActionClickListener implements View.OnClickListener {
    private OrderItemAdapter adapter;
    private TradeOrder order;

    OrderActionClickListener(OrderItemAdapter orderItemAdapter, TradeOrder tradeOrder) {
        adapter = orderItemAdapter;
        order = tradeOrder;
    }

    @Override
    public final void onClick(View view) {
        // The indexOf guards make the in-place edits idempotent: with itemId 5, orderId 9 and
        // sellerUid 7, "x=1" becomes "x=1&itemid=5&OID=9&toUID=7" on the first click and is left
        // as is afterwards. The order must hold at least one order item.
        if (((ActionItem) order.actionItems.get(0)).actionParam.indexOf("itemid") < 0) {
            ActionItem actionItem = (ActionItem) order.actionItems.get(0);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(actionItem.actionParam);
            stringBuilder.append("&itemid=");
            stringBuilder.append(((OrderItem) order.orderItems.get(0)).itemId);
            actionItem.actionParam = stringBuilder.toString();
        }
        if (((ActionItem) order.actionItems.get(0)).actionParam.indexOf("OID") < 0) {
            ActionItem actionItem = (ActionItem) order.actionItems.get(0);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(actionItem.actionParam);
            stringBuilder.append("&OID=");
            stringBuilder.append(((OrderItem) order.orderItems.get(0)).orderId);
            actionItem.actionParam = stringBuilder.toString();
        }
        if (((ActionItem) order.actionItems.get(0)).actionParam.indexOf("toUID") < 0) {
            ActionItem actionItem = (ActionItem) order.actionItems.get(0);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(actionItem.actionParam);
            stringBuilder.append("&toUID=");
            stringBuilder.append(order.sellerUid);
            actionItem.actionParam = stringBuilder.toString();
        }
        ActionLauncher.startAction(adapter.activity, (ActionItem) order.actionItems.get(0), null);
    }
}
