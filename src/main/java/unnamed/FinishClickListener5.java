/*
 * Confirm button of the load error dialog: it finishes the activity that owns the content view
 * whose load failed.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishClickListener5 implements DialogInterface.OnClickListener {
    private ErrorDialogRunnable4 errorDialog;

    FinishClickListener5(ErrorDialogRunnable4 owner) {
        errorDialog = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        errorDialog.task.view.context.finish();
    }
}
