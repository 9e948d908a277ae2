package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

// 10099: the user logged out in the options; else reloads the counts after a screen the centre opened
public final class ActivityCallback implements ActivityResultListener {
    private WeShopUserInfoView view;

    public ActivityCallback(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 10099) {
            WeShopUserInfoView.getActivity(this.view).finish();
        } else if (requestCode == 60234 && WeShopUserInfoView.getPendingAction(this.view) != 0) {
            WeShopUserInfoView.setPendingAction(this.view, 0);
            WeShopUserInfoView.refresh(this.view);
        }
    }
}
