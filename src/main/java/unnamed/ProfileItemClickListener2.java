package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

// opens the user's favourites
public final class ProfileItemClickListener2 implements View.OnClickListener {
    private WeShopUserInfoView view;

    public ProfileItemClickListener2(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    public final void onClick(final View view2) {
        ActionItem tempItem = new ActionItem();
        tempItem.actionType = 203;

        ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), tempItem, null);
    }
}
