/*
 * Builds a mobile page address from the WebId string resource and passes it, with the AppName
 * string as the target, to ActionLauncher.fetchRemote.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.R;

final class OpenWebPageListener implements View.OnClickListener {
	private OptionListAdapter owner;

	OpenWebPageListener(OptionListAdapter optionlistadapter) {
		owner = optionlistadapter;
	}

	public final void onClick(View view) {
		String url = "http://app.platform.example/m/s" + owner.activity
				.getString(R.string.WebId) + ".aspx";
		String target = owner.activity.getString(R.string.AppName);
		ActionLauncher.fetchRemote(owner.activity, target, url);
	}
}
