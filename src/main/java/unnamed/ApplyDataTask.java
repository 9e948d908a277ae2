/*
 * Applies one successful tab-2 page fetch to the shared view state on the handler's thread, after
 * LoadDataTask has posted it. It records the page position, sets the list's last-page flag,
 * dismisses the loading dialog and then merges the items. Pages above 1 are appended to the
 * accumulated tab-2 list, while page 1 replaces that list. Every path ends by showing either the
 * list or the empty layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class ApplyDataTask implements Runnable
  {
    private LoadDataTask owner;
    private UserTimelineResult result;

    ApplyDataTask(LoadDataTask owner, UserTimelineResult result)
      {
        this.owner = owner;
        this.result = result;
        return;
      }

    @Override
    public final void run()
      {
        WeShopPersonalCenterView.setTab2Page(owner.view, this.result.pageInfo.currentPage);
        WeShopPersonalCenterView.setTab2Total(owner.view, this.result.pageInfo.totalPages);

        // Reaching the total marks the end: currentPage 3 with totalPages 3 sets isLastPage, while
        // page 2 of 3 clears it.
        if (WeShopPersonalCenterView.getTab2Page(owner.view) == WeShopPersonalCenterView.getTab2Total(owner.view))
            WeShopPersonalCenterView.getListView(owner.view).isLastPage = true;
        else
          WeShopPersonalCenterView.getListView(owner.view).isLastPage = false;

        WeShopPersonalCenterView.getLoadingDialog(owner.view).dismiss();
        WeShopPersonalCenterView.setPageData(owner.view, this.result);

        // Later pages grow the accumulated list, and the whole list is paired again and handed to
        // the existing adapter, so an adapter from an earlier page must already be set.
        if (WeShopPersonalCenterView.getTab2Page(owner.view) > 1)
          {
            WeShopPersonalCenterView.getTab2Items(owner.view).addAll(this.result.items);
            WeShopPersonalCenterView.setPairedItems(owner.view, WeShopPersonalCenterView.pairItems(owner.view,
                WeShopPersonalCenterView.getTab2Items(owner.view)));

            WeShopPersonalCenterView.getTab2Adapter(owner.view).pairs = WeShopPersonalCenterView.getPairedItems(owner.view);
            WeShopPersonalCenterView.getTab2Adapter(owner.view).notifyDataSetChanged();
          }
        else
          {
            WeShopPersonalCenterView.setTab2Items(owner.view, this.result.items);

            // On page 1 the adapter is updated only when a pull refresh is pending and an adapter
            // exists; otherwise only the item list is replaced here.
            if (WeShopPersonalCenterView.isRefreshing(owner.view) && WeShopPersonalCenterView.getTab2Adapter(owner.view) != null)
              {
                WeShopPersonalCenterView.resetRefreshing(owner.view, false);
                WeShopPersonalCenterView.setPairedItems(owner.view,
                    WeShopPersonalCenterView.pairItems(owner.view, this.result.items));

                WeShopPersonalCenterView.getTab2Adapter(owner.view).pairs = WeShopPersonalCenterView.getPairedItems(owner.view);
                WeShopPersonalCenterView.getTab2Adapter(owner.view).notifyDataSetChanged();
              }
          }

        // This checks the accumulated tab-2 list, not only this page's items.
        if (WeShopPersonalCenterView.getTab2Items(owner.view).size() > 0)
          {
            WeShopPersonalCenterView.getListView(owner.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getEmptyLayout(owner.view).setVisibility(View.GONE);
          }
        else
          {
            WeShopPersonalCenterView.getEmptyLayout(owner.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getListView(owner.view).setVisibility(View.GONE);
          }
      }
  }
