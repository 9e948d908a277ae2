/*
 * Stores the activity and an index, and on a dialog click starts a new thread running
 * PayCheckRunnable with this listener and the clicked dialog. PaySuccessRunnable sends the index
 * on as the ResultCode extra.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.WeShopPayActivity;

public final class PayCheckClickListener implements DialogInterface.OnClickListener {
    public PayCheckClickListener(WeShopPayActivity weShopPayActivity, int i) {
        this.activity = weShopPayActivity;
        index = i;
    }

    final WeShopPayActivity activity;
    final int index;

    public final void onClick(DialogInterface dialogInterface, int i) {
        new Thread(new PayCheckRunnable(this, dialogInterface)).start();
    }
}
