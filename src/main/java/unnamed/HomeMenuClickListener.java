/*
 * Hides the menu bar and then brings the user back to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.main;

final class HomeMenuClickListener implements View.OnClickListener {
	private MenuAdapter menuAdapter;

	HomeMenuClickListener(MenuAdapter paramMenuAdapter) {
		this.menuAdapter = paramMenuAdapter;
	}

	public final void onClick(View paramView) {
		this.menuAdapter.menuBar.hide();

		Intent localIntent = new Intent(menuAdapter.activity, main.class);
		// CLEAR_TOP with SINGLE_TOP reuses a main activity already in the task and finishes the
		// activities above it, instead of stacking a new copy.
		localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		menuAdapter.activity.startActivity(localIntent);
	}
}
