/*
 * Shows the error from a failed content load as a dialog. Its retry button starts the load again
 * on a new thread, and its confirm button finishes the activity. If building or showing the dialog
 * throws, the same message appears as a long toast instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

import cn.ralrotra.client2119934.R;

final class ErrorDialogRunnable4 implements Runnable {
    final ContentLoadRunnable task;
    private Exception error;

    ErrorDialogRunnable4(ContentLoadRunnable owner, Exception ex) {
        this.task = owner;
        this.error = ex;
    }

    @Override
    public final void run() {
        try {
            new AlertDialog.Builder(task.view.context).setIcon(2130837672)
                    .setTitle(R.string.system_message).setMessage(error.getMessage())
                    .setPositiveButton(R.string.retry, new RetryClickListener6(this))
                    .setNegativeButton(R.string.confirm, new FinishClickListener5(this))
                    .show();

        } catch (Exception e) {
            Toast.makeText(task.view.context, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
