/*
 * Closes the options menu of the content view's activity when the item is picked. Returning false
 * leaves the click open to the platform's normal menu handling.
 */
package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class CloseOptionsMenuListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowView view;

	public CloseOptionsMenuListener(ContentShowView view) {
		this.view = view;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {

		view.context.closeOptionsMenu();

		return false;
	}

}
