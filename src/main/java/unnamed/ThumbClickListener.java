/*
 * Click handler for a special-item thumbnail that reloads the grid for that link.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGridView;

final class ThumbClickListener implements View.OnClickListener {
	private LinkItem item;
	private ThumbGridAdapter adapter;

	ThumbClickListener(ThumbGridAdapter adapter, LinkItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// Paging is reset to 1 and the link's actionParam is copied into the selected item before
		// the loader runs on a new thread. The selected item must already exist.
		CListGridView.resetPage(adapter.grid, 1);
		CListGridView.getSelectedItem(adapter.grid).actionParam = item.actionParam;
		CListGridView.setRefreshing(adapter.grid, true);
		CListGridView.getProgressDialog(adapter.grid).show();
		Thread sendThread = new Thread(CListGridView.getLoader(adapter.grid));
		sendThread.start();

	}

}
