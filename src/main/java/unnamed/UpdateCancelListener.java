package unnamed;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
    UpdateCancelListener(UpdateDialogRunnable aOwner) {
	}

	public final void onClick(DialogInterface arg0, int arg1) {
    }
}
