/*
 * Closes the logout confirmation dialog without logging out; its constructor argument is unused.
 */
package unnamed;

import android.content.DialogInterface;

final class LogoutCancelListener implements
		android.content.DialogInterface.OnClickListener {
	LogoutCancelListener(LogoutClickListener logoutclicklistener) {
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
