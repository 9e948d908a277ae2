/*
 * On click, builds a new ImageDownloadTask from the menu adapter's activity and title and runs it,
 * once per click.
 */
package unnamed;

import android.view.View;

final class ExecuteTaskClickListener implements View.OnClickListener {
	private MenuAdapter menuAdapter;

	ExecuteTaskClickListener(MenuAdapter paramMenuAdapter) {
		this.menuAdapter = paramMenuAdapter;
	}

	public final void onClick(View paramView) {
	    new ImageDownloadTask(menuAdapter.activity, menuAdapter.title).execute();
	}
}
