/*
 * On tap, builds an action of type 232 with param FilterType=3 and records 232 as the view's
 * pending action before starting. It then runs a MyOrderTask for that action with 1 and three
 * nulls as the other arguments.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class UserInfoFilterTypeThreeListener implements View.OnClickListener {
    private WeShopUserInfoView view;

    public UserInfoFilterTypeThreeListener(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    public final void onClick(final View view2) {
        ActionItem tempItem = new ActionItem();
        tempItem.actionType = 232;

        WeShopUserInfoView.setPendingAction(this.view, 232);

        tempItem.actionParam = "FilterType=3";

        MyOrderTask task = new MyOrderTask(WeShopUserInfoView.getActivity(this.view), tempItem, 1, null, null, null);
        task.execute();
    }
}
