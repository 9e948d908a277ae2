/*
 * Does nothing on click; the dialog's own button handling closes the update prompt.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelUpdateListener implements
		android.content.DialogInterface.OnClickListener {
	CancelUpdateListener(UpdateDialogTask dialogtask) {
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
