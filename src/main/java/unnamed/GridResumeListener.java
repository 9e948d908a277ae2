/*
 * Refresh callback that only redisplays the grid's stored page info through its activity, without
 * fetching anything.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridView;

public final class GridResumeListener
  implements RefreshCallback
{
  private CListGridView grid;

  public GridResumeListener(CListGridView grid)
  {
    this.grid = grid;
  }

  @Override
  public final void onRefresh() {
    CListGridView.getActivity(this.grid).showList(CListGridView.getPageInfo(this.grid));
  }
}
