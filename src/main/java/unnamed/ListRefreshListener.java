package unnamed;

import cn.ralrotra.client2119934.view.CListFullView;

/**
 * This class implements the {@link RefreshCallback} interface for the list view.
 */
public final class ListRefreshListener implements RefreshCallback {

  private CListFullView view;

  public ListRefreshListener(CListFullView view) {
    this.view = view;
  }

  public final void onRefresh() {
    CListFullView.appendNoMoreItem(view);
  }
}
