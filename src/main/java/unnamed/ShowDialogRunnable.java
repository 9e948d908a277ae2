/*
 * Creates and shows the dialog from the given builder on whichever thread runs it; the
 * ContentShowView argument is not kept.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class ShowDialogRunnable implements Runnable {
    private AlertDialog.Builder builder;

    public ShowDialogRunnable(ContentShowView contentShowView, AlertDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void run() {
        builder.create().show();
    }
}
