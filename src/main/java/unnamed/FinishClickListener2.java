/*
 * Handles the error dialog's cancel button by calling finish on the StartupController's activity,
 * which it reaches through the ErrorDialogRunnable.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishClickListener2 implements DialogInterface.OnClickListener {
    private ErrorDialogRunnable owner;
    FinishClickListener2(ErrorDialogRunnable errorDialogRunnable) { owner = errorDialogRunnable; }

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        owner.owner.activity.finish();
    }
}
