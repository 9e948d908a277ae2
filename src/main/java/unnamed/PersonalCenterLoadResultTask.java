/*
 * Applies a successful follow result. It marks the user as followed, raises the follower count and
 * shows it after a resource label, and switches the expand text to another resource string. It
 * keeps the server's unfollow action when one is returned.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

final class PersonalCenterLoadResultTask implements Runnable {
    // FIELDS
    private FollowResult followResult;
    private PersonalCenterLoadTask loadTask;

    // CONSTRUCTORS
    PersonalCenterLoadResultTask(PersonalCenterLoadTask loadTask, FollowResult fr) {
        this.loadTask = loadTask;
        this.followResult = fr;
    }

    // METHODS
    @Override
    public final void run() {
        WeShopPersonalCenterView.getUserInfo(loadTask.view).isFollowing = true;
        // The pre-increment updates the stored follower count and shows the new value: 41 becomes
        // 42, and the text reads the label, a space, then 42.
        WeShopPersonalCenterView.getFollowCountText(loadTask.view).setText(
                WeShopPersonalCenterView.getActivity(loadTask.view).getResources().getString(2131165585)
                        + " " + ++WeShopPersonalCenterView.getUserInfo(loadTask.view).followers);
        WeShopPersonalCenterView.getExpandText(loadTask.view).setText(
                WeShopPersonalCenterView.getActivity(loadTask.view).getResources().getString(2131165587));
        // A null unFollow leaves the previous unfollowAction in place.
        if (followResult.unFollow != null) {
            WeShopPersonalCenterView.getUserInfo(loadTask.view).unfollowAction = followResult.unFollow;
        }
    }
}
