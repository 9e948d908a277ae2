/*
 * Loads one page of the personal-center list for kid=2 on a worker thread, using the view's tab-1
 * page counter and a page size of 20. On success it writes the returned page and total back into
 * the view, sets the list's last-page flag and posts a ListRefreshTask with the result to the
 * view's handler. A failed status or any exception posts a DismissDialogTask instead.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class PersonalCenterLoadTask2
    implements Runnable
{
    final WeShopPersonalCenterView view;

    public PersonalCenterLoadTask2(WeShopPersonalCenterView weshoppersonalcenterview)
    {
        view = weshoppersonalcenterview;
    }

    public final void run()
    {
        try {
			String url = (new StringBuilder()).append(WeShopPersonalCenterView.getPageParam(view).actionParam).append("&kid=2").toString();
	        UserTimelineResult timelineresult = ApiClient.fetchHomepage(WeShopPersonalCenterView.getActivity(view), url, WeShopPersonalCenterView.getTab1Page(view), 20);
	        if (timelineresult.status.success)
	        {
	        	WeShopPersonalCenterView.setTab1Page(view, timelineresult.pageInfo.currentPage);
	        	WeShopPersonalCenterView.setTab1Total(view, timelineresult.pageInfo.totalPages);
                // An equal page and total marks the last page, for example page 3 of 3; page 2 of
                // 3 clears the flag.
                if (WeShopPersonalCenterView.getTab1Page(view) == WeShopPersonalCenterView.getTab1Total(view))
                {
                    WeShopPersonalCenterView.getListView(view).isLastPage = true;
                } else
                {
                    WeShopPersonalCenterView.getListView(view).isLastPage = false;
                }
                WeShopPersonalCenterView.getHandler(view).post(new ListRefreshTask(this, timelineresult));
	        } else
	        {
	        	WeShopPersonalCenterView.getHandler(view).post(new DismissDialogTask(this));
	        }
		} catch (Exception e) {
			WeShopPersonalCenterView.getHandler(view).post(new DismissDialogTask(this));
			e.printStackTrace();
		}
    }
}
