/*
 * Background refresh of the profile header: it fetches the first page of 20 items only to take the
 * user record from the result. The user is stored on the view before UpdateCounterLabelTask is
 * posted, so the label update reads the new data. Failures only print a stack trace and post
 * nothing.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class LoadMoreTask implements Runnable
  {
    final ActivityResultListener2 listener;

    LoadMoreTask(ActivityResultListener2 listener)
      {
        this.listener = listener;
        return;
      }

    @Override
    public final void run()
      {
        try
          {
            UserTimelineResult result = ApiClient.fetchHomepage(
                WeShopPersonalCenterView.getActivity(this.listener.view),
                    WeShopPersonalCenterView.getPageParam(this.listener.view).actionParam, 1, 20);
            if(result.status.success)
              {
                WeShopPersonalCenterView.setUserInfo(this.listener.view, result.user);
                WeShopPersonalCenterView.getHandler(this.listener.view).post(new UpdateCounterLabelTask(this));
              }
          }
        catch(Exception e)
          {
            e.printStackTrace();
          }
        return;
      }
  }
