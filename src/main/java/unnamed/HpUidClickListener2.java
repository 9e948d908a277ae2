package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

/**
 * Starts an action of type 200009 for the clicked user, with the owning adapter's page supplying
 * the activity.
 */
final class HpUidClickListener2 implements View.OnClickListener {
    private UserBrief userInfo;
    private PhotoGridAdapter detailHost;

    HpUidClickListener2(PhotoGridAdapter adapter, UserBrief userBrief) {
        this.detailHost = adapter;
        this.userInfo = userBrief;
    }

    @Override
    public final void onClick(View v) {
        ActionItem action = new ActionItem();
        action.actionType = 200009;
        // With uid 7 the parameter reads "&hpUid=7"; the user brief is kept from construction, so
        // a later change to it shows up here.
        action.actionParam = "&hpUid=" + this.userInfo.uid;
        ActionLauncher.startAction(WeShopDetailPageView.getActivity(this.detailHost.page), action, null);
    }
}
