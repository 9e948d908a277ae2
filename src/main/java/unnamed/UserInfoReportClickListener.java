/*
 * On tap, records 241 as the view's pending action, then launches a bare action of type 241 with
 * no param through ActionLauncher from the view's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class UserInfoReportClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;

    public UserInfoReportClickListener(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    public final void onClick(final View view2) {
        ActionItem tempItem = new ActionItem();
        tempItem.actionType = 241;

        WeShopUserInfoView.setPendingAction(this.view, 241);

        ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), tempItem, null);
    }
}
