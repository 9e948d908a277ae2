/*
 * Opens LocalSettingsActivity, with no extras, from the options screen; that is where the check
 * interval is chosen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.LocalSettingsActivity;

final class SettingsClickListener implements View.OnClickListener {
	private OptionListAdapter owner;

	SettingsClickListener(OptionListAdapter optionlistadapter) {
		owner = optionlistadapter;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(owner.activity,
				LocalSettingsActivity.class);
		owner.activity.startActivity(intent);
	}
}
