package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class MenuItemClickListener2 implements View.OnClickListener {
    private WeShopUserInfoView view;
    private int actionType;

    public MenuItemClickListener2(final WeShopUserInfoView view2, final int actionType2) {
        this.view = view2;
        this.actionType = actionType2;
    }

    public final void onClick(final View view2) {
        ActionItem tempItem = new ActionItem();
        tempItem.actionType = this.actionType;

        WeShopUserInfoView.setPendingAction(this.view, this.actionType);

        ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), tempItem, null);
    }
}
