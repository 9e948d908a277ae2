/*
 * Dialog button listener whose click does nothing; the dialog closes on its own.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
    NoOpDialogListener(AccountDialogClickListener paramActionDispatchTask) {
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    }
}
