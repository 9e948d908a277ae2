/*
 * Closes the payment-check dialog and shows a short toast from a string resource.
 */
package unnamed;

import android.widget.Toast;

final class PayFailRunnable implements Runnable {
    PayFailRunnable(PayCheckRunnable payCheckRunnable) {
        checker = payCheckRunnable;
    }

    private PayCheckRunnable checker;

    public final void run() {
        checker.dialog.dismiss();
        Toast.makeText(checker.owner.activity, checker.owner.activity.getResources().getString(2131165424), Toast.LENGTH_SHORT).show();
    }
}
