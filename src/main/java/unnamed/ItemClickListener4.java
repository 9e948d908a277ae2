/*
 * Runs one menu action on click: the menu bar is hidden first, then the stored action item is
 * started through ActionLauncher with a null third argument.
 */
package unnamed;

import android.view.View;

final class ItemClickListener4 implements View.OnClickListener {
	private ActionItem item;
	private MenuAdapter menuAdapter;

	ItemClickListener4(MenuAdapter paramMenuAdapter, ActionItem paramActionItem) {
		this.menuAdapter = paramMenuAdapter;
		this.item = paramActionItem;
	}

	public final void onClick(View paramView) {
		this.menuAdapter.menuBar.hide();
		ActionLauncher.startAction(this.menuAdapter.activity, this.item, null);
	}
}
