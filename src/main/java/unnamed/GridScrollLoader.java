/*
 * Scroll listener that loads the next page once the grid has been scrolled to its last item.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

public final class GridScrollLoader implements AbsListView.OnScrollListener {
	private CListGridImgTxtView view;

	public GridScrollLoader(CListGridImgTxtView view) {
		this.view = view;
	}

	public final void onScrollStateChanged(AbsListView listView, int scrollState) {
	}

	public final void onScroll(AbsListView listView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Every condition must hold: the items overflow the screen, the last item is visible, the
		// first visible position differs from the last trigger, more pages remain, and no load is
		// running. For example, with 20 items and 8 visible from position 12 it triggers once, and
		// the stored position 12 blocks repeats until scrolling moves on.
		if ((visibleItemCount < totalItemCount)
				&& (firstVisibleItem + visibleItemCount == totalItemCount)
				&& (firstVisibleItem != CListGridImgTxtView
						.getLastPosition(this.view))
				&& (CListGridImgTxtView.getPage(this.view) < CListGridImgTxtView
						.getPageCount(this.view))
				&& (CListGridImgTxtView.isLoading(this.view)) == false) {
			CListGridImgTxtView.setLastPosition(this.view, firstVisibleItem);
			// Refreshing is set to false so GridDataUpdater appends the new page instead of
			// clearing the lists.
			CListGridImgTxtView.setRefreshing(this.view, false);
			CListGridImgTxtView.nextPage(this.view);
			CListGridImgTxtView.getProgressDialog(this.view).show();
			
			new Thread(CListGridImgTxtView.getLoader(this.view)).start();
		}
	}
}
