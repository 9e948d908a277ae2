/*
 * Sends an unfollow request through ApiClient with the user's unfollow action parameter, and on a
 * successful status posts an ApplyCountTask to the view's handler.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class FetchCountTask implements Runnable
  {
    final WeShopPersonalCenterView view;

    public FetchCountTask(WeShopPersonalCenterView view)
      {
        this.view = view;
        return;
      }

    @Override
    public final void run()
      {
        try
          {
            FollowResult result = ApiClient.unfollowUser(WeShopPersonalCenterView.getActivity(this.view),
                WeShopPersonalCenterView.getUserInfo(this.view).unfollowAction.actionParam);

            if(result.status.success)
                WeShopPersonalCenterView.getHandler(this.view).post(new ApplyCountTask(this, result));
          }
        catch(Exception e)
          {
            // Any failure, such as a null result, is only printed and nothing is posted, so the
            // view stays unchanged.
            e.printStackTrace();
          }
        return;
      }
  }
