/*
 * Neutral button handler for the no-subcities dialog that CityLoadTask shows; it just dismisses
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CityNotFoundDialogListener implements DialogInterface.OnClickListener {
	
	CityNotFoundDialogListener(CityLoadTask cityLoadTask) {
	}

	public final void onClick(DialogInterface dialog, int which){
		dialog.dismiss();
	}
}
