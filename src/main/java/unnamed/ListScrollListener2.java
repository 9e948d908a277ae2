/*
 * Loads the next page on a background thread once the list is scrolled to its last item, while
 * pages remain and no load is running.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListFullView;

/**
 * This class implements the {@link ScrollCallback} interface and loads the next page
 * when the list is scrolled to its end.
 */
public final class ListScrollListener2 implements ScrollCallback {

  private CListFullView view;

  public ListScrollListener2(CListFullView view) {
    this.view = view;
  }

  public final void onScrolled(int firstVisible, int visibleCount, int totalItemCount) {
    // The list must be longer than the screen and its last item visible. For example, first 10,
    // visible 5 and total 15 qualifies.
    if ((visibleCount < totalItemCount) && ((firstVisible + visibleCount) == totalItemCount)) {
      // Recording firstVisible stops repeated callbacks at the same scroll position from starting
      // more loads.
      if (firstVisible != CListFullView.getSelectedPosition(view)) {
        CListFullView.setSelectedPosition(view, firstVisible);

        if (CListFullView.getPageIndex(view) < CListFullView.getTotalPages(view)
            && !CListFullView.isBusy(view)) {
          CListFullView.setPendingRefresh(view, false);
          CListFullView.nextPageIndex(view);
          CListFullView.getLoadingView(view).setVisibility(View.VISIBLE);
          new Thread(CListFullView.getLoadTask(view)).start();
        }
      }
    }
  }
}
