/*
 * Load callback for a CListGridView that starts the grid's next load each time onLoad fires.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridView;

public final class GridPauseListener
  implements ListCallback
{
  private CListGridView grid;

  public GridPauseListener(CListGridView grid)
  {
    this.grid = grid;
  }

  @Override
  public final void onLoad() {
    CListGridView.startLoading(this.grid);
  }
}
