/*
 * On tap, sets the feed item's shop action to type 200010 and launches it. The type is written
 * into the item's own ActionItem, so every other holder of that object sees the change.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class UserInfoThirdItemClickListener implements View.OnClickListener {
    private FeedItem data;
    private WeShopUserInfoView view;

    public UserInfoThirdItemClickListener(final WeShopUserInfoView view2, final FeedItem data2) {
        this.view = view2;
        this.data = data2;
    }

    public final void onClick(final View view2) {
        this.data.newItem.shop.actionType = 200010;
        ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), this.data.newItem.shop, null);
    }
}
