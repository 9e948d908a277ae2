/*
 * Sends a follow request using the followAction parameter from the view's user info. On success it
 * posts a PersonalCenterLoadResultTask through the view's handler to update the screen. An
 * unsuccessful status is ignored, and exceptions are only logged.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class PersonalCenterLoadTask implements Runnable {
    // FIELDS
    final WeShopPersonalCenterView view;

    // CONSTRUCTORS
    public PersonalCenterLoadTask(WeShopPersonalCenterView view) {
        this.view = view;
    }

    // METHODS
    @Override
    public final void run() {
        try {
            FollowResult followResult = ApiClient.followUser(WeShopPersonalCenterView.getActivity(view), WeShopPersonalCenterView.getUserInfo(view).followAction.actionParam);
            if (followResult.status.success) {
                // Passing this lets the result task reach the view as loadTask.view.
                WeShopPersonalCenterView.getHandler(view).post(
                        new PersonalCenterLoadResultTask(this, followResult));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
