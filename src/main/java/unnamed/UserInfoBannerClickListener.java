/*
 * Launches the feed item's share action from the user info view's activity when the banner is
 * tapped. The share field is read from the given FeedItem at click time.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class UserInfoBannerClickListener implements View.OnClickListener {
    private FeedItem data;
    private WeShopUserInfoView view;

    public UserInfoBannerClickListener(final WeShopUserInfoView view2, final FeedItem data2) {
        this.view = view2;
        this.data = data2;
    }

    public final void onClick(final View view2) {
        ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), this.data.share.actionItem, null);
    }
}
