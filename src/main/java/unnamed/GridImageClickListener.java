/*
 * A click on a link image makes it the grid's new source. The page is reset to 1, and the selected
 * item takes the link's actionParam. Refreshing is flagged so GridDataUpdater clears the old
 * lists. Progress is then shown while the loader runs on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

final class GridImageClickListener implements View.OnClickListener {
	private GridImageAdapter adapter;
	private LinkItem item;

	GridImageClickListener(GridImageAdapter adapter, LinkItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		CListGridImgTxtView.resetPage(this.adapter.view, 1);
		CListGridImgTxtView.getSelectedItem(this.adapter.view).actionParam = this.item.actionParam;
		CListGridImgTxtView.setRefreshing(this.adapter.view, true);
		CListGridImgTxtView.getProgressDialog(this.adapter.view).show();
		new Thread(CListGridImgTxtView.getLoader(this.adapter.view)).start();
	}
}
