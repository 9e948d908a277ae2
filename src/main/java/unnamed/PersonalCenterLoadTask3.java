/*
 * Fetches a kid=3 page using the view's tab-4 page counter and a page size of 20, and is meant to
 * run off the UI thread. It hands the result to the view's handler. A successful status posts
 * PersonalCenterLoadTask3Result with the response. A failed status or any exception posts
 * PersonalCenterLoadTask3Failure.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class PersonalCenterLoadTask3
    implements Runnable
{
    final WeShopPersonalCenterView view;

    public PersonalCenterLoadTask3(WeShopPersonalCenterView weshoppersonalcenterview)
    {
        view = weshoppersonalcenterview;
    }

    public final void run()
    {
        try {
			String url = (new StringBuilder()).append(WeShopPersonalCenterView.getPageParam(view).actionParam).append("&kid=3").toString();
	        UserTimelineResult timelineresult = ApiClient.fetchHomepage(WeShopPersonalCenterView.getActivity(view), url, WeShopPersonalCenterView.getTab4Page(view), 20);
	        if (timelineresult.status.success)
	        {
	            WeShopPersonalCenterView.getHandler(view).post(new PersonalCenterLoadTask3Result(this, timelineresult));
	        }
	        else
	        {
	            WeShopPersonalCenterView.getHandler(view).post(new PersonalCenterLoadTask3Failure(this));
	        }
		} catch (Exception e) {
			WeShopPersonalCenterView.getHandler(view).post(new PersonalCenterLoadTask3Failure(this));
			e.printStackTrace();
		}
    }
}
