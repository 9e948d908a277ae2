/*
 * Loads a CListGridView page in the background. It marks the grid as loading, fetches the content
 * list for the selected item and current page, and stores the result on the grid. On a successful
 * status it calls applyPageInfo; otherwise it posts a GridStatusRunnable to the grid's handler.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridView;

public final class GridLoaderRunnable
  implements Runnable
{
  final CListGridView grid;

  public GridLoaderRunnable(CListGridView grid)
  {
    this.grid = grid;
  }

  public final void run() {
    CListGridView.setLoading(this.grid, true);
    try {
      CListGridView.setPageInfo(this.grid, ApiClient.fetchContentList(CListGridView.getActivity(this.grid), CListGridView.getSelectedItem(this.grid), "", CListGridView.getPage(this.grid), 0, CListGridView.isRunning(this.grid)));
      CListGridView.clearRunning(this.grid, false);
      if (!CListGridView.getPageInfo(this.grid).statusInfo.success) {
        ApiStatus status = CListGridView.getPageInfo(this.grid).statusInfo;
        String message = CListGridView.getPageInfo(this.grid).statusInfo.returnCode;
        CListGridView.getHandler(this.grid).post(new GridStatusRunnable(this, status, message));
        return;
      }
      CListGridView.applyPageInfo(this.grid);
      return;
    }
    catch (Exception e) {
      // On any exception the progress dialog is dismissed and the loading flag is cleared here,
      // before the error dialog is posted to the handler.
      CListGridView.getProgressDialog(this.grid).dismiss();
      CListGridView.setLoading(this.grid, false);
      CListGridView.getHandler(this.grid).post(new ErrorDialogTask(this, e));
    }
  }
}
