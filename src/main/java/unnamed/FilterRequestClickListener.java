/*
 * On a tap, launches a MyOrderTask for the page's activity with action type 232 and the parameter
 * "FilterType=3". A fresh ActionItem is built for every click, so nothing is shared between taps.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class FilterRequestClickListener implements View.OnClickListener {
    private WeShopDetailPageView detailPage;

    public FilterRequestClickListener(WeShopDetailPageView view) {
        super();
        this.detailPage = view;
    }

    @Override
    public final void onClick(View view) {
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 232;
        actionItem.actionParam = "FilterType=3";
        BaseActivity activity = WeShopDetailPageView.getActivity(this.detailPage);
        new MyOrderTask(activity, actionItem, 1, null, null, null).execute();
    }
}
