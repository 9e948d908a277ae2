/*
 * Ends the payment list screen from a dialog button: the dialog is dismissed, RESULT_OK is
 * reported to the caller, and the activity finishes.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.PaylistActivity;

public final class ClosePayActivityListener implements DialogInterface.OnClickListener {
    private PaylistActivity activity;

    public ClosePayActivityListener(PaylistActivity paymentlistactivity) {
        activity = paymentlistactivity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        activity.setResult(PaylistActivity.RESULT_OK);
        activity.finish();
    }
}
