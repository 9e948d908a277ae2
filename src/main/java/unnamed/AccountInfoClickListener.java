/*
 * Shows an account-information dialog when its view is clicked. It reads the saved username from
 * the "login" preferences and lists it with several label/value pairs taken from string resources,
 * one per line. The manage button is added only when the owning activity's hideAccount flag is
 * false. That button hands off to ManageAccountListener, which reaches the activity through this
 * listener's owner field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client2119934.R;

final class AccountInfoClickListener implements View.OnClickListener {
	final OptionListAdapter owner;

	AccountInfoClickListener(OptionListAdapter optionlistadapter) {
		owner = optionlistadapter;
	}

	public final void onClick(View view) {
		// A missing username yields an empty string, so that line shows just the label and the
		// full-width colon.
		String username = owner.activity.getSharedPreferences("login", 0)
				.getString("username", "");
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity)
				.setIcon(R.drawable.icon)
				.setTitle(R.string.useCenter_btn)
				.setMessage(
						owner.activity.getString(R.string.userName)
								+ "\uff1a"
								+ username
								+ "\n"
								+ owner.activity.getString(R.string.ApiScope)
								+ "\uff1a"
								+ owner.activity.getString(R.string.ScopeName)
								+ "\n"
								+ owner.activity.getString(R.string.ApiVersion)
								+ "\uff1a"
								+ owner.activity.getString(R.string.ApiVersion2)
								+ "\n"
								+ owner.activity.getString(R.string.ApiMajorVersion)
								+ "\uff1a"
								+ owner.activity.getString(R.string.ApiVersion3)
								+ "\n"
								+ owner.activity.getString(R.string.ApiMinorVersion)
								+ "\uff1a"
								+ owner.activity.getString(R.string.ApiVersion4)
								+ "\n"
								+ owner.activity.getString(2131165292)
								+ "\uff1a"
								+ owner.activity.getString(2131165729))
				.setNegativeButton(R.string.dialog_ok,
						new NoOpClickListener(this));
		if (!owner.activity.hideAccount) {
			builder.setPositiveButton(R.string.MangerBtn,
					new ManageAccountListener(this));
		}
		builder.show();
	}
}
