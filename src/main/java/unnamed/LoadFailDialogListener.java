/*
 * Neutral button handler for the dialog CityLoadTask shows on a failed status; it only dismisses
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class LoadFailDialogListener implements DialogInterface.OnClickListener {
	
	LoadFailDialogListener(CityLoadTask runner) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
