/*
 * Applies a successful tab-1 fetch on the handler's thread. It dismisses the loading dialog,
 * stores the result and flattens the like items of every timeline entry into the accumulated tab-1
 * list. That list is then paired into the view's extra items, which a PairListAdapter reads as
 * left/right rows. The adapter work done depends on the current tab-1 page and on whether a pull
 * refresh is pending, and the list or empty layout is shown last.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

// 列表数据刷新任务
final class ListRefreshTask implements Runnable
  {
    private PersonalCenterLoadTask2 owner;
    private UserTimelineResult result;

    ListRefreshTask(PersonalCenterLoadTask2 owner, UserTimelineResult result)
      {
        this.owner = owner;
        this.result = result;
        return;
      }

    @Override
    public final void run()
      {
        WeShopPersonalCenterView.getLoadingDialog(owner.view).dismiss();
        WeShopPersonalCenterView.setTab1Data(owner.view, this.result);

        if (WeShopPersonalCenterView.getTab1Page(owner.view) > 1)
          {
            // Each timeline entry is a FeedItem whose like.items are copied in order; two entries
            // with 3 and 2 likes add 5 items.
            for(int i = 0; i < this.result.timeline.size(); ++i)
              {
                for(int j = 0; j < ((FeedItem) this.result.timeline.get(i)).like.items.size(); ++j)
                  WeShopPersonalCenterView.getTab1Items(owner.view).add(((FeedItem) this.result.timeline.get(i)).like.items.get(j));
              }

            // Pages above 1 re-pair the full accumulated list into extra items and notify the
            // adapter already set on the list.
            WeShopPersonalCenterView.setExtraItems(owner.view,
                WeShopPersonalCenterView.pairItems(owner.view, WeShopPersonalCenterView.getTab1Items(owner.view)));
            WeShopPersonalCenterView.getTab1Adapter(owner.view).notifyDataSetChanged();
          }
        else
          {
            // With a pending refresh and an existing adapter, the old items are cleared first, so
            // page 1 replaces the list instead of extending it.
            if (WeShopPersonalCenterView.isRefreshing(owner.view) && WeShopPersonalCenterView.getTab1Adapter(owner.view) != null)
              {
                WeShopPersonalCenterView.getTab1Items(owner.view).clear();

                for(int i = 0; i < this.result.timeline.size(); ++i)
                  {
                    for(int j = 0; j < ((FeedItem) this.result.timeline.get(i)).like.items.size(); ++j)
                      WeShopPersonalCenterView.getTab1Items(owner.view).add(((FeedItem) this.result.timeline.get(i)).like.items.get(j));
                  }

                WeShopPersonalCenterView.setExtraItems(owner.view,
                    WeShopPersonalCenterView.pairItems(owner.view, WeShopPersonalCenterView.getTab1Items(owner.view)));

                WeShopPersonalCenterView.getTab1Adapter(owner.view).pairs = WeShopPersonalCenterView.getExtraItems(owner.view);
                WeShopPersonalCenterView.getTab1Adapter(owner.view).notifyDataSetChanged();
                // The refresh flag is cleared only after the adapter has been updated.
                WeShopPersonalCenterView.resetRefreshing(owner.view, false);
              }
            else
              {
                // Without a pending refresh, or without an adapter, the items are added and a new
                // PairListAdapter is built over the paired list and set on the list view.
                for(int i = 0; i < this.result.timeline.size(); ++i)
                  {
                    for(int k = 0; k < ((FeedItem) this.result.timeline.get(i)).like.items.size(); ++k)
                      WeShopPersonalCenterView.getTab1Items(owner.view).add(((FeedItem) this.result.timeline.get(i)).like.items.get(k));
                  }

                WeShopPersonalCenterView.setExtraItems(owner.view,
                    WeShopPersonalCenterView.pairItems(owner.view, WeShopPersonalCenterView.getTab1Items(owner.view)));
                WeShopPersonalCenterView.setTab1Adapter(owner.view, new PairListAdapter(owner.view,
                    WeShopPersonalCenterView.getActivity(owner.view), WeShopPersonalCenterView.getExtraItems(owner.view)));
                WeShopPersonalCenterView.getListView(owner.view).setAdapter(WeShopPersonalCenterView.getTab1Adapter(owner.view));
              }
          }

        if (WeShopPersonalCenterView.getTab1Items(owner.view).size() > 0)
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
