/*
 * Opens OptionListActivity for a result with request code 60234, marked as extended and as coming
 * from user info. The HideAccount extra follows the view's hide-account flag: "1" sends true and
 * "0" sends false.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.OptionListActivity;
import cn.ralrotra.client2119934.view.WeShopUserInfoView;

public final class UserInfoOptionsClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;

    public UserInfoOptionsClickListener(final WeShopUserInfoView view2) {
        this.view = view2;
    }

    public final void onClick(final View view2) {
        Intent i = new Intent(WeShopUserInfoView.getActivity(this.view), OptionListActivity.class);
        i.putExtra("isExtends", true);
        i.putExtra("isFromUserInfo", true);
        // Any other flag value leaves HideAccount out of the intent entirely, so the receiving
        // activity sees no such extra.
        if (WeShopUserInfoView.getHideAccountFlag(this.view).equals("1")) {
            i.putExtra("HideAccount", true);
        } else if (WeShopUserInfoView.getHideAccountFlag(this.view).equals("0")) {
            i.putExtra("HideAccount", false);
        }

        WeShopUserInfoView.getActivity(this.view).startActivityForResult(i, 60234);
    }
}
