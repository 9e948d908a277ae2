/*
 * Loads the grid's next page when the user scrolls to the end of a grid that holds more items than
 * fit on screen.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client2119934.view.CListGridView;

public final class GridScrollListener implements AbsListView.OnScrollListener {
    private CListGridView gridView;
    
    public GridScrollListener(CListGridView gridView) {
      this.gridView = gridView;
    }
    
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // Fires when the items overflow the screen, the last item is visible and the first visible
      // position differs from the last one recorded. For example, 20 items with 8 visible and
      // first position 12 gives 12 + 8 = 20. Recording the position stops repeated onScroll calls
      // at the same place from firing again.
      if (visibleItemCount < totalItemCount 
          && firstVisibleItem + visibleItemCount == totalItemCount 
          && firstVisibleItem != CListGridView.getLastPosition(gridView)) {
        CListGridView.setLastPosition(gridView, firstVisibleItem);
        // Another page must remain and no load may be running. Refreshing is cleared, the page is
        // advanced and the progress dialog is shown before the loader thread starts.
        if (CListGridView.getPage(gridView) < CListGridView.getPageCount(gridView) 
            && !CListGridView.isLoading(gridView)) {
          CListGridView.setRefreshing(gridView, false);
          CListGridView.nextPage(gridView);
          CListGridView.getProgressDialog(gridView).show();
          new Thread(CListGridView.getLoader(gridView)).start();
        }
      }
    }
    
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }
}
