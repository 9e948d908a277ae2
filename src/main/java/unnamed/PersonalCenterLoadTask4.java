/*
 * Fetches a kid=4 page using the view's tab-3 page counter and a page size of 20, and is meant to
 * run off the UI thread. A successful status posts PersonalCenterLoadTask4Result with the response
 * to the view's handler. A failed status or any thrown exception posts
 * PersonalCenterLoadTask4Failure.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class PersonalCenterLoadTask4
    implements Runnable
{
    final WeShopPersonalCenterView view;

    public PersonalCenterLoadTask4(WeShopPersonalCenterView weshoppersonalcenterview)
    {
        view = weshoppersonalcenterview;
    }

    public final void run()
    {
        try {
			String url = (new StringBuilder()).append(WeShopPersonalCenterView.getPageParam(view).actionParam).append("&kid=4").toString();
	        UserTimelineResult timelineresult = ApiClient.fetchHomepage(WeShopPersonalCenterView.getActivity(view), url, WeShopPersonalCenterView.getTab3Page(view), 20);
	        if (timelineresult.status.success)
	        {
	        	WeShopPersonalCenterView.getHandler(view).post(new PersonalCenterLoadTask4Result(this, timelineresult));
	        }
	        else
	        {
	        	WeShopPersonalCenterView.getHandler(view).post(new PersonalCenterLoadTask4Failure(this));
	        }
		} catch (Exception e) {
			WeShopPersonalCenterView.getHandler(view).post(new PersonalCenterLoadTask4Failure(this));
			e.printStackTrace();
		}
    }
}
