/*
 * On a dialog click, asks UnionPay's UPPayAssistEx to install its payment plugin, using the
 * activity of the PayTask3 that created this listener.
 */
package unnamed;

import android.content.DialogInterface;

import com.unionpay.UPPayAssistEx;

final class RetryClickListener
        implements DialogInterface.OnClickListener {
    RetryClickListener(PayTask3 payTask3) {
        task = payTask3;
    }

    private PayTask3 task;

    public final void onClick(DialogInterface dialogInterface, int i) {
        UPPayAssistEx.installUPPayPlugin(task.activity);
    }
}
