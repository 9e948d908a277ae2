/*
 * Applies a successful unfollow result to the view: it clears the following flag, lowers and shows
 * the follower count, relabels the expand text, and keeps any returned follow action.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class ApplyCountTask implements Runnable
  {
    private FetchCountTask owner;
    private FollowResult result;

    ApplyCountTask(FetchCountTask owner, FollowResult result)
      {
        this.owner = owner;
        this.result = result;
        return;
      }

    @Override
    public final void run()
      {
        WeShopPersonalCenterView.getUserInfo(owner.view).isFollowing = false;

        // The count is pre-decremented, so a stored count of 10 is saved and shown as 9, after the
        // followers string and a space.
        WeShopPersonalCenterView.getFollowCountText(owner.view).setText(WeShopPersonalCenterView.getActivity(owner.view).getResources().getString(R.string.followers) + " " + --WeShopPersonalCenterView.getUserInfo(owner.view).followers);
        WeShopPersonalCenterView.getExpandText(owner.view).setText(WeShopPersonalCenterView.getActivity(owner.view).getResources().getString(R.string.unfollow_her) + "TA");

        if(this.result.follow != null)
            WeShopPersonalCenterView.getUserInfo(owner.view).followAction = this.result.follow;

        return;
      }
  }
