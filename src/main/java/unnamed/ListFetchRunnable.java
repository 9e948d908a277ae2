/*
 * Fetches a page of list content off the UI thread, stores it on the view and posts any failure or
 * error back through the view's handler.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListFullView;

/**
 * This class implements the code to request elements for the list view.
 * 
 */
public final class ListFetchRunnable implements Runnable {

  final CListFullView view;

  public ListFetchRunnable(CListFullView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    // Busy is set before the request; this method clears it only in the exception branch.
    CListFullView.setBusy(view, true);
    try {
      // Requests with the current page data, an empty string, the current page index, 0 and the
      // loading flag, and stores the result as the view's list info.
      CListFullView.setListInfo(view,
          ApiClient.fetchContentList(CListFullView.getActivity(view),
              CListFullView.getPageData(view), "", CListFullView.getPageIndex(view), 0,
              CListFullView.isLoading(view)));
      CListFullView.stopLoading(view, false);
      // A failed status goes to ListFillRunnable on the handler together with its return code; a
      // successful one refreshes the page info instead.
      if (!CListFullView.getListInfo(view).statusInfo.success) {
        ApiStatus status = CListFullView.getListInfo(view).statusInfo;
        String tag = CListFullView.getListInfo(view).statusInfo.returnCode;

        CListFullView.getHandler(view).post(new ListFillRunnable(this, status, tag));
      } else {
        CListFullView.refreshPageInfo(view);
      }
    } catch (final Exception e) {
      CListFullView.setBusy(view, false);
      // Any exception, from the request or from reading its result, is posted to
      // ErrorDialogRunnable3 on the handler.
      CListFullView.getHandler(view).post(new ErrorDialogRunnable3(this, e));
    }
  }
}
