/*
 * Fetches one page of up to 20 items for an MListView through ApiClient.fetchUseCoupons, using the
 * item's actionParam and the current page, and stores it as the list's page data. A failed status
 * or an exception posts a toast. A non-empty page updates the page counters and the last-page
 * flag, then calls postLoadTask.
 */
package unnamed;

import cn.ralrotra.client2119934.view.MListView;

public final class LoadPageRunnable implements Runnable {
    final MListView listView;

    public LoadPageRunnable(MListView listView) {
        this.listView = listView;
    }

    @Override
    public final void run() {
        try {
            MListView.setPageData(listView, ApiClient.fetchUseCoupons(MListView.getActivity(listView),
                    MListView.getItem(listView).actionParam, MListView.getPage(listView), 20));

            if (!MListView.getPageData(listView).statusInfo.success) {
                MListView.getHandler(listView).post(new LoadMessageToast(this));
            } else {
                // An empty page changes nothing and posts nothing, so the page number and page
                // count stay as they were.
                if (MListView.getPageData(listView).items.size() > 0) {
                    if (MListView.getPageData(listView).pageInfo != null) {
                        MListView.setPage(listView, MListView.getPageData(listView).pageInfo.currentPage);
                        MListView.setPageCount(listView, MListView.getPageData(listView).pageInfo.totalPages);
                        // The last page is flagged when the server's current page equals its
                        // total. For example, page 3 of 3 sets it and page 2 of 3 clears it.
                        if (MListView.getPage(listView) == MListView.getPageCount(listView))
                            MListView.getListView(listView).isLastPage = true;
                        else
                            MListView.getListView(listView).isLastPage = false;
                    }
                    MListView.postLoadTask(listView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            MListView.getHandler(listView).post(new LoadErrorToast(this, e));
        }
    }
}
