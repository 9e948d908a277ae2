/*
 * Handles the error dialog's reload button. It logs a debug line, marks the activity as loading,
 * and starts the activity's content loader on a new thread, so the loading work runs off the UI
 * thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.main;

final class LoadContentClickListener implements DialogInterface.OnClickListener {
    private ErrorDialogRunnable owner;
    LoadContentClickListener(ErrorDialogRunnable errorDialogRunnable) { owner = errorDialogRunnable; }

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        ApiClient.printDebug("loadContent Start 5");
        // The loading flag is set before the thread starts, so it is already in place when the
        // loader begins.
        main.setContentLoading(owner.owner.activity,true);
        Thread t = new Thread(main.getContentLoader(owner.owner.activity));
        t.start();
    }
}
