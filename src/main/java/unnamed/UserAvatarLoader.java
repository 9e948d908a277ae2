/*
 * Records action 200009 as the user info view's pending action, then loads the user's avatar into
 * the round image view. The image URL is built for 70 dp converted to pixels, and the same pixel
 * size is the load width and height, with no placeholder bitmap.
 */
package unnamed;

import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class UserAvatarLoader implements Runnable {
    private RoundImageView avatarView;
    private FeedItem data;
    private WeShopUserInfoView view;

    public UserAvatarLoader(final WeShopUserInfoView view2, final FeedItem data2, final RoundImageView avatarView2) {
        this.view = view2;
        this.data = data2;
        this.avatarView = avatarView2;
    }

    public final void run() {
        WeShopUserInfoView.setPendingAction(this.view, 200009);
        WeShopUserInfoView.getActivity(this.view).resourceManager.loadImage(WeShopUserInfoView.getActivity(this.view), ApiClient.buildImageShowUrl(WeShopUserInfoView.getActivity(this.view), this.data.user.avatar, AppUtils.dpToPx(WeShopUserInfoView.getActivity(this.view), 70.0F)), this.avatarView, AppUtils.dpToPx(WeShopUserInfoView.getActivity(this.view), 70.0F), AppUtils.dpToPx(WeShopUserInfoView.getActivity(this.view), 70.0F), null, 0);
    }
}
