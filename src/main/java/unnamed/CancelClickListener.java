package unnamed;

import android.content.DialogInterface;

final class CancelClickListener
        implements DialogInterface.OnClickListener {
    CancelClickListener(PayTask3 payTask3) {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
