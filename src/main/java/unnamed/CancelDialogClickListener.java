/*
 * Dialog button handler that only dismisses the dialog it belongs to; the listener passed to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    CancelDialogClickListener(ConfirmReceiptClickListener confirmReceiptClickListener) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
