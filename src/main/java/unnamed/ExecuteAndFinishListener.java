/*
 * Dialog button listener for AccountDialogClickListener: it starts a RegisterTask on the host
 * activity, then finishes that activity.
 */
package unnamed;

import android.content.DialogInterface;

final class ExecuteAndFinishListener implements DialogInterface.OnClickListener {
    private AccountDialogClickListener owner;

    ExecuteAndFinishListener(AccountDialogClickListener paramActionDispatchTask) {
        this.owner = paramActionDispatchTask;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        new RegisterTask(this.owner.owner.activity).execute();
        this.owner.owner.activity.finish();
    }
}
