/*
 * On click, hides the menu bar first and then opens the activity's options menu.
 */
package unnamed;

import android.view.View;

final class OptionsMenuClickListener implements View.OnClickListener {
	private MenuAdapter menuAdapter;

	OptionsMenuClickListener(MenuAdapter paramMenuAdapter) {
		this.menuAdapter = paramMenuAdapter;
	}

	public final void onClick(View paramView) {
		this.menuAdapter.menuBar.hide();
		this.menuAdapter.activity.openOptionsMenu();
	}
}
