/*
 * On tap, launches action 200009 for the shown user, with the uid appended as a query fragment.
 * For example, uid 42 gives the param &hpUid=42. The uid is read from the FeedItem at click time.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class UserInfoMessageClickListener implements View.OnClickListener {
    private FeedItem data;
    private WeShopUserInfoView view;

    public UserInfoMessageClickListener(final WeShopUserInfoView view2, final FeedItem data2) {
        this.view = view2;
        this.data = data2;
    }

    public final void onClick(View v) {
        ActionItem tempItem = new ActionItem();
        tempItem.actionType = 200009;
        tempItem.actionParam = "&hpUid=" + this.data.user.uid;

        ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), tempItem, null);
    }
}
