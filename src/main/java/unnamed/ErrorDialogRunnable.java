/*
 * Shows an error alert on the controller's activity, with the exception's message as its text. The
 * reload button is handled by LoadContentClickListener and the cancel button by
 * FinishClickListener2. Both handlers reach the activity through this runnable.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;

final class ErrorDialogRunnable implements Runnable {
    private Exception error;
    /**
     * Package-visible so both button handlers can reach owner.activity through it.
     */
    final StartupController owner;
    ErrorDialogRunnable(StartupController startupController, Exception e) {
        owner = startupController;
        error = e;
    }


    @Override public final void run() {
        new AlertDialog.Builder(owner.activity)
                .setIcon(R.drawable.logo)
                .setTitle(R.string.alert_error_title)
                .setMessage(error.getMessage())
                .setPositiveButton(R.string.dialog_reload,new LoadContentClickListener(this))
                .setNegativeButton(R.string.dialog_cancel,new FinishClickListener2(this))
                .show();
    }
}
