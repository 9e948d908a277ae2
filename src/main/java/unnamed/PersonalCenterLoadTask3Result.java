/*
 * Applies a kid=3 page response to the tab-4 state of the personal center when the view's handler
 * runs it. It stores the page, total and whole response, sets the last-page flag and dismisses the
 * loading dialog. Page 1 replaces the tab-4 items and pages above 1 append to them. Then either
 * the list or the empty layout is shown.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class PersonalCenterLoadTask3Result
    implements Runnable
{
	/**
	 * Gives access to the view that the fetch was made for.
	 */
	private PersonalCenterLoadTask3 task;
    private UserTimelineResult response;

    PersonalCenterLoadTask3Result(PersonalCenterLoadTask3 task, UserTimelineResult response)
    {
        this.task = task;
        this.response = response;
    }

    public final void run()
    {
        WeShopPersonalCenterView.setTab4Page(task.view, response.pageInfo.currentPage);
        WeShopPersonalCenterView.setTab4Total(task.view, response.pageInfo.totalPages);
        if (WeShopPersonalCenterView.getTab4Page(task.view) == WeShopPersonalCenterView.getTab4Total(task.view))
        {
            WeShopPersonalCenterView.getListView(task.view).isLastPage = true;
        } else
        {
            WeShopPersonalCenterView.getListView(task.view).isLastPage = false;
        }
        WeShopPersonalCenterView.getLoadingDialog(task.view).dismiss();
        WeShopPersonalCenterView.setTab4Data(task.view, response);
        // Pages above 1 extend the existing list and reuse its adapter; for example, page 2 adds
        // its items after those of page 1. Page 1 or lower starts the list over.
        if (WeShopPersonalCenterView.getTab4Page(task.view) > 1)
        {
            WeShopPersonalCenterView.getTab4Items(task.view).addAll(response.timeline);
            WeShopPersonalCenterView.getTab4Adapter(task.view).notifyDataSetChanged();
        } else
        {
            WeShopPersonalCenterView.setTab4Items(task.view, response.timeline);
            // During a refresh that already has an adapter, the adapter is pointed at the new
            // items and the refresh flag is cleared. Otherwise a new ItemListAdapter3 is built and
            // set on the list view.
            if (WeShopPersonalCenterView.isRefreshing(task.view) && WeShopPersonalCenterView.getTab4Adapter(task.view) != null)
            {
                WeShopPersonalCenterView.getTab4Adapter(task.view).items = response.timeline;
                WeShopPersonalCenterView.getTab4Adapter(task.view).notifyDataSetChanged();
                WeShopPersonalCenterView.resetRefreshing(task.view, false);
            }
            else
            {
                WeShopPersonalCenterView.setTab4Adapter(task.view, new ItemListAdapter3(task.view, WeShopPersonalCenterView.getActivity(task.view), WeShopPersonalCenterView.getTab4Items(task.view)));
                WeShopPersonalCenterView.getListView(task.view).setAdapter(WeShopPersonalCenterView.getTab4Adapter(task.view));
            }
        }
        // Visibility follows the stored items, so an empty first page shows the empty layout.
        if (WeShopPersonalCenterView.getTab4Items(task.view).size() > 0)
        {
            WeShopPersonalCenterView.getListView(task.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getEmptyLayout(task.view).setVisibility(View.GONE);
            return;
        } else
        {
            WeShopPersonalCenterView.getListView(task.view).setVisibility(View.GONE);
            WeShopPersonalCenterView.getEmptyLayout(task.view).setVisibility(View.VISIBLE);
            return;
        }
    }
}
