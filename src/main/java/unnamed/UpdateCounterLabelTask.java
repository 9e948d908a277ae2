/*
 * Updates the follow label and follower count on the handler's thread from the user record
 * LoadMoreTask just stored. A followed user gets the follow_her text, and the view's animation set
 * starts on the arrow icon. Otherwise the label is the unfollow_her string with "TA" appended. The
 * follower line joins the followers string, a space and the count.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

// 更新计数标签任务
final class UpdateCounterLabelTask implements Runnable
  {
    private LoadMoreTask owner;

    UpdateCounterLabelTask(LoadMoreTask owner)
      {
        this.owner = owner;
        return;
      }

    @Override
    public final void run()
      {
        if (WeShopPersonalCenterView.getUserInfo(this.owner.listener.view).isFollowing)
          {
            WeShopPersonalCenterView.getExpandText(owner.listener.view).setText(WeShopPersonalCenterView.getActivity(owner.listener.view).getResources().getString(R.string.follow_her));
            WeShopPersonalCenterView.getArrowIcon(owner.listener.view).startAnimation(WeShopPersonalCenterView.getAnimationSet(owner.listener.view));
          }
        else
          {
            WeShopPersonalCenterView.getExpandText(owner.listener.view).setText(WeShopPersonalCenterView.getActivity(owner.listener.view).getResources().getString(R.string.unfollow_her) + "TA");
         }

        WeShopPersonalCenterView.getFollowCountText(owner.listener.view).setText(WeShopPersonalCenterView.getActivity(owner.listener.view).getResources().getString(R.string.followers) + " " + WeShopPersonalCenterView.getUserInfo(owner.listener.view).followers);
      }
  }
