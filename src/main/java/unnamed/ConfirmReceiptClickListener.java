/*
 * Click handler for an order row's second action button that asks for confirmation in a
 * non-cancellable dialog, whose message is a resource prefix, the second action's name and "?".
 * The fields are package-visible because ConfirmDialogClickListener reads them once the user
 * confirms.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2119934.R;

final class ConfirmReceiptClickListener implements View.OnClickListener {
    final OrderItemAdapter adapter;
    final TradeOrder order;

    ConfirmReceiptClickListener(OrderItemAdapter orderItemAdapter, TradeOrder tradeOrder) {
        adapter = orderItemAdapter;
        order = tradeOrder;
    }

    @Override
    public final void onClick(View view) {
        // setCancelable(false) forces a choice of one button; the message needs actionItems to
        // hold at least two entries, which is the only case where OrderItemAdapter attaches this
        // listener.
        new AlertDialog.Builder(adapter.activity).setTitle(adapter.activity.getResources().getString(R.string.weshop_pay_title)).setMessage(new StringBuilder(String.valueOf(adapter.activity.getResources().getString(R.string.weshop_pay_yes))).append(((ActionItem) order.actionItems.get(1)).actionName).append("?").toString()).setPositiveButton(adapter.activity.getResources().getString(R.string.weshop_pay_yes1), new ConfirmDialogClickListener(this)).setNegativeButton(adapter.activity.getResources().getString(R.string.weshop_pay_no), new CancelDialogClickListener(this)).setCancelable(false).show();
    }
}
