/*
 * On a tap, runs a ShopCartTask for the page's activity with action type 250 and a fresh
 * ActionItem. Exceptions from building or starting the task are printed, and the tap then has no
 * other effect.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class SubmitRequestClickListener implements View.OnClickListener {
    private WeShopDetailPageView detailPage;

    public SubmitRequestClickListener(WeShopDetailPageView view) {
        super();
        this.detailPage = view;
    }

    @Override
    public final void onClick(View view) {
        try {
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 250;
            BaseActivity activity = WeShopDetailPageView.getActivity(this.detailPage);
            new ShopCartTask(activity, actionItem, 0, null, null, null).execute();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
