/*
 * Positive-button handler of the confirm dialog built by ConfirmReceiptClickListener, whose
 * adapter and order it reads. It completes the parameters of the order's action items with the
 * first order item's ids and the seller uid. It then marks the second action enabled and launches
 * it together with the order view's status.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    private ConfirmReceiptClickListener parent;

    ConfirmDialogClickListener(ConfirmReceiptClickListener confirmReceiptClickListener) {
        parent = confirmReceiptClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each append is guarded by an indexOf check and the action items are changed in place, so
        // confirming the same order twice never adds a key twice; e.g. "a=1" becomes
        // "a=1&itemid=5&OID=9" once and stays so.
        if (((ActionItem) parent.order.actionItems.get(1)).actionParam.indexOf("itemid") < 0) {
            ActionItem actionItem = (ActionItem) parent.order.actionItems.get(1);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(actionItem.actionParam);
            stringBuilder.append("&itemid=");
            stringBuilder.append(((OrderItem) parent.order.orderItems.get(0)).itemId);
            actionItem.actionParam = stringBuilder.toString();
        }
        if (((ActionItem) parent.order.actionItems.get(1)).actionParam.indexOf("OID") < 0) {
            ActionItem actionItem = (ActionItem) parent.order.actionItems.get(1);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(actionItem.actionParam);
            stringBuilder.append("&OID=");
            stringBuilder.append(((OrderItem) parent.order.orderItems.get(0)).orderId);
            actionItem.actionParam = stringBuilder.toString();
        }
        // This guard reads and extends the first action item, not the second one launched below.
        if (((ActionItem) parent.order.actionItems.get(0)).actionParam.indexOf("toUID") < 0) {
            ActionItem actionItem = (ActionItem) parent.order.actionItems.get(0);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(actionItem.actionParam);
            stringBuilder.append("&toUID=");
            stringBuilder.append(parent.order.sellerUid);
            actionItem.actionParam = stringBuilder.toString();
        }
        ((ActionItem) parent.order.actionItems.get(1)).enabled = true;
        ActionLauncher.startActionWithOptions(parent.adapter.activity, (ActionItem) parent.order.actionItems.get(1), WeShopMyOrderView.getStatus(parent.adapter.view), null, null);
    }
}
