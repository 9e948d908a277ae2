/*
 * On tap, runs a FriendDynamicLoadTask for a new action of type 262 with no param. Unlike the
 * filter and report listeners, it leaves the view's pending action unchanged.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class UserInfoLoadClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;

    public UserInfoLoadClickListener(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    public final void onClick(final View view2) {
        ActionItem tempItem = new ActionItem();
        tempItem.actionType = 262;

        FriendDynamicLoadTask task = new FriendDynamicLoadTask(WeShopUserInfoView.getActivity(this.view), tempItem, 1, null, null, null);
        task.execute();
    }
}
