/*
 * Applies a fetched page to a CListGridView on the UI thread. A refresh first empties both item
 * lists. Content items then go to an ImageGridAdapter, or else link items go to a
 * ThumbGridAdapter. Page 1 sets a new adapter, while later pages update the current one. It ends
 * by clearing the loading flag, showing the list and dismissing the progress dialog.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridView;

import java.util.ArrayList;

public final class GridPageRunnable
  implements Runnable
{
  private CListGridView grid;

  public GridPageRunnable(CListGridView grid)
  {
    this.grid = grid;
  }

  public final void run() {
    if (CListGridView.isRefreshing(this.grid)) {
      CListGridView.getItems(this.grid).clear();
      CListGridView.getSpecialItems(this.grid).clear();
    }
    // Action items are loaded only when both lists are empty, as after a refresh. Otherwise they
    // go to removeSpecialItems.
    if ((CListGridView.getItems(this.grid).size() <= 0) && (CListGridView.getSpecialItems(this.grid).size() <= 0))
      this.grid.loadItems(CListGridView.getPageInfo(this.grid).actionItems);
    else {
      CListGridView.removeSpecialItems(this.grid, CListGridView.getPageInfo(this.grid).actionItems);
    }
    // Content items win: when the page has any, its link items are not added.
    if (CListGridView.getPageInfo(this.grid).cItems.size() > 0)
    {
      for (ContentItem item : (ArrayList<ContentItem>) CListGridView.getPageInfo(this.grid).cItems) {
        CListGridView.getItems(this.grid).add(item);
      }
      if (CListGridView.getPage(this.grid) > 1) {
        try {
          // Later pages reuse the current adapter. Any exception, such as a failed cast when a
          // different adapter type is set, is ignored and leaves the grid as it was.
          ImageGridAdapter imageGridAdapter = (ImageGridAdapter)CListGridView.getListView(this.grid).getAdapter();
          imageGridAdapter.items = CListGridView.getItems(this.grid);
          imageGridAdapter.notifyDataSetChanged();
        }
        catch (Exception e) {
        }
      } else {
        CListGridView.getListView(this.grid).setAdapter(new ImageGridAdapter(this.grid, CListGridView.getActivity(this.grid)));
      }
    }
    else if (CListGridView.getPageInfo(this.grid).listItems.size() > 0)
    {
      for (LinkItem item : (ArrayList<LinkItem>) CListGridView.getPageInfo(this.grid).listItems) {
        CListGridView.getSpecialItems(this.grid).add(item);
      }
      if (CListGridView.getPage(this.grid) > 1) {
        try {
          ThumbGridAdapter thumbGridAdapter = (ThumbGridAdapter)CListGridView.getListView(this.grid).getAdapter();
          thumbGridAdapter.items = CListGridView.getSpecialItems(this.grid);
          thumbGridAdapter.notifyDataSetChanged();
        }
        catch (Exception e) {
        }
      } else {
        CListGridView.getListView(this.grid).setAdapter(new ThumbGridAdapter(this.grid, CListGridView.getActivity(this.grid)));
      }
    }
    CListGridView.setLoading(this.grid, false);
    CListGridView.getActivity(this.grid).showList(CListGridView.getPageInfo(this.grid));
    CListGridView.getProgressDialog(this.grid).dismiss();
  }
}
