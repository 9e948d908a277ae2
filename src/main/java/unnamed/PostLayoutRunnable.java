package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopUserInfoView;

// shows the user's own avatar
public final class PostLayoutRunnable implements Runnable {
    private WeShopUserInfoView view;

    public PostLayoutRunnable(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    public final void run() {
        BaseActivity activity = WeShopUserInfoView.getActivity(this.view);
        int size = AppUtils.dpToPx(activity, 70.0F);
        activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, WeShopUserInfoView.getUserInfo(this.view).avatar, size), WeShopUserInfoView.getAvatarView(this.view), size, size, null, 0);
    }
}
