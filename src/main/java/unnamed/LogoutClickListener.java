/*
 * Asks the user to confirm logout in a dialog that back-press and outside touches cannot dismiss,
 * so one of its two buttons must be chosen. Confirming hands off to LogoutConfirmListener, which
 * reaches the activity through this listener's owner field. Cancelling just closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2119934.R;

final class LogoutClickListener implements View.OnClickListener {
	final OptionListAdapter owner;

	LogoutClickListener(OptionListAdapter optionlistadapter) {
		owner = optionlistadapter;
	}

	public final void onClick(View view) {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity)
				.setTitle(owner.activity.getResources().getString(
						R.string.Message_title))
				.setMessage(
						owner.activity.getResources().getString(
								R.string.Confirm_logout))
				.setPositiveButton(
						owner.activity.getResources().getString(
								R.string.dialog_positive),
						new LogoutConfirmListener(this))
				.setNegativeButton(
						owner.activity.getResources().getString(
								R.string.dialog_cancel),
						new LogoutCancelListener(this)).setCancelable(false);
		builder.show();
	}
}
