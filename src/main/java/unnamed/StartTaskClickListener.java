/*
 * Dialog button handler that creates a RegisterTask for the controller's activity and runs it.
 * This is the same launch AutoRegisterRunnable makes without asking.
 */
package unnamed;

import android.content.DialogInterface;

final class StartTaskClickListener implements DialogInterface.OnClickListener {
    private DialogHost owner;
    StartTaskClickListener(DialogHost dialogHost) { owner = dialogHost; }

    @Override public final void onClick(DialogInterface dialogInterface, int i) {
        RegisterTask rt = new RegisterTask(owner.controller.activity);
        rt.execute();
    }
}
