/*
 * Asks the menu bar's reload listener to load again when clicked; with no listener set, the click
 * does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.BaseMenuBar;

final class MenuItemClickListener implements View.OnClickListener {
	private MenuAdapter menuAdapter;

	MenuItemClickListener(MenuAdapter paramMenuAdapter) {
		this.menuAdapter = paramMenuAdapter;
	}

	public final void onClick(View paramView) {
		if (BaseMenuBar.getReloadListener(this.menuAdapter.menuBar) != null)
			BaseMenuBar.getReloadListener(this.menuAdapter.menuBar).onLoad();
	}
}
