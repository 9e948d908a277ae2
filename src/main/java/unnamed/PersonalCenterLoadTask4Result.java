/*
 * Applies a kid=4 page response to the tab-3 state of the personal center when the view's handler
 * runs it. First it drops entries whose shareOrder has no actionItem. It then stores the page,
 * total and response, sets the last-page flag and dismisses the loading dialog. Page 1 replaces
 * the tab-3 items and later pages append to them. Finally it shows the list or the empty layout.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class PersonalCenterLoadTask4Result
    implements Runnable
{
	private PersonalCenterLoadTask4 task;
    private UserTimelineResult response;

    PersonalCenterLoadTask4Result(PersonalCenterLoadTask4 task, UserTimelineResult response)
    {
        this.task = task;
        this.response = response;
    }

    public final void run()
    {
        // Removes the entries in place from the response. i steps back after each removal so that
        // the entry shifted into slot i is also checked; for example, with null actionItems at 1
        // and 2, both are removed.
        for (int i = 0; i < response.timeline.size(); i++)
        {
            if (((FeedItem)response.timeline.get(i)).shareOrder.actionItem == null)
            {
            	response.timeline.remove(i);
                i--;
            }
        }

        // The counters come from the response's page info, not from the filtered size, so a page
        // the filter emptied still counts as loaded.
        WeShopPersonalCenterView.setTab3Page(task.view, response.pageInfo.currentPage);
        WeShopPersonalCenterView.setTab3Total(task.view, response.pageInfo.totalPages);
        if (WeShopPersonalCenterView.getTab3Page(task.view) == WeShopPersonalCenterView.getTab3Total(task.view))
        {
            WeShopPersonalCenterView.getListView(task.view).isLastPage = true;

        } else
        {
            WeShopPersonalCenterView.getListView(task.view).isLastPage = false;
        }
        WeShopPersonalCenterView.getLoadingDialog(task.view).dismiss();
        WeShopPersonalCenterView.setTab3Data(task.view, response);
        // Pages above 1 append to the current list and reuse its adapter; page 1 or lower replaces
        // the items.
        if (WeShopPersonalCenterView.getTab3Page(task.view) > 1)
        {
            WeShopPersonalCenterView.getTab3Items(task.view).addAll(response.timeline);
            WeShopPersonalCenterView.getTab3Adapter(task.view).notifyDataSetChanged();
        } else
        {
            WeShopPersonalCenterView.setTab3Items(task.view, response.timeline);
            if (WeShopPersonalCenterView.isRefreshing(task.view) && WeShopPersonalCenterView.getTab3Adapter(task.view) != null)
            {
                WeShopPersonalCenterView.getTab3Adapter(task.view).items = response.timeline;
                WeShopPersonalCenterView.getTab3Adapter(task.view).notifyDataSetChanged();
                WeShopPersonalCenterView.resetRefreshing(task.view, false);
            }
            else
            {
                WeShopPersonalCenterView.setTab3Adapter(task.view, new ItemListAdapter3(task.view, WeShopPersonalCenterView.getActivity(task.view), WeShopPersonalCenterView.getTab3Items(task.view)));
                WeShopPersonalCenterView.getListView(task.view).setAdapter(WeShopPersonalCenterView.getTab3Adapter(task.view));
            }
        }
        // An empty tab-3 list shows the empty layout instead of the list. This includes a first
        // page whose entries were all removed by the filter.
        if (WeShopPersonalCenterView.getTab3Items(task.view).size() > 0)
        {
            WeShopPersonalCenterView.getEmptyLayout(task.view).setVisibility(View.GONE);
            WeShopPersonalCenterView.getListView(task.view).setVisibility(View.VISIBLE);
            return;
        } else
        {
            WeShopPersonalCenterView.getEmptyLayout(task.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getListView(task.view).setVisibility(View.GONE);
            return;
        }
    }
}
