/*
 * Retry button of the load error dialog: it starts the view's loadContent runnable on a new
 * thread, keeping the fetch off the thread that handles the click.
 */
package unnamed;

import android.content.DialogInterface;

final class RetryClickListener6 implements DialogInterface.OnClickListener {
    private ErrorDialogRunnable4 errorDialog;

    RetryClickListener6(ErrorDialogRunnable4 owner) {
        errorDialog = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new Thread(errorDialog.task.view.loadContent).start();
    }
}
