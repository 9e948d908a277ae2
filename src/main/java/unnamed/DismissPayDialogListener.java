/*
 * Dismisses the payment-error dialog; the PayTask2 constructor argument is accepted but never
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissPayDialogListener implements
		android.content.DialogInterface.OnClickListener {
	DismissPayDialogListener(PayTask2 paytask) {
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
