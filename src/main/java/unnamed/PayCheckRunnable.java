/*
 * Checks whether the activity's current order has been paid, holding the dialog from the click
 * that started it, and posts the outcome back through the activity's pay handler. It builds the
 * WsOrderPayCheck URL from the TID, TIDs and shared query parameters, then parses the JSON into a
 * PayResult. PaySuccessRunnable is posted only when the call succeeded and the order is marked
 * paid.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

import cn.ralrotra.client2119934.WeShopPayActivity;

final class PayCheckRunnable
        implements Runnable {
    PayCheckRunnable(PayCheckClickListener payCheckClickListener, DialogInterface dialogInterface) {
        owner = payCheckClickListener;
        dialog = dialogInterface;
    }

    final PayCheckClickListener owner;
    final DialogInterface dialog;

    public final void run() {
        try {
            WeShopPayActivity weShopPayActivity = owner.activity;
            long l = WeShopPayActivity.getTid(owner.activity);
            String str = WeShopPayActivity.getTids(owner.activity);
            PayResult localPayResult = new PayResult(NetworkHelper.getJsonCached(weShopPayActivity, ApiParams.resolveBaseUrl(weShopPayActivity, "") + "/weshop/order/WsOrderPayCheck." + ApiParams.format + "?TID=" + l + "&TIDs=" + str + ApiParams.buildQuery(weShopPayActivity), 0, true, false));
            // Both flags must hold; a successful call for an unpaid order falls through to the
            // failure path.
            if ((localPayResult.status.success) && (localPayResult.isPaid)) {
                Handler localHandler2 = WeShopPayActivity.getPayHandler(owner.activity);
                PaySuccessRunnable localPaySuccessRunnable = new PaySuccessRunnable(this);
                localHandler2.post(localPaySuccessRunnable);
                return;
            }
            Handler localHandler1 = WeShopPayActivity.getPayHandler(owner.activity);
            PayFailRunnable localPayFailRunnable = new PayFailRunnable(this);
            localHandler1.post(localPayFailRunnable);
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
            WeShopPayActivity.getPayHandler(owner.activity).post(new PayFailRunnable(this));
        }
    }
}
