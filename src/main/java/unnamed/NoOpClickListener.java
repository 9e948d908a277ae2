/*
 * Empty handler for the account dialog's OK button; the dialog closes by itself.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpClickListener implements
		android.content.DialogInterface.OnClickListener {
	NoOpClickListener(AccountInfoClickListener accountinfoclicklistener) {
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
