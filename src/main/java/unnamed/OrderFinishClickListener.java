package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopFinishView;

/**
 * Runs a MyOrderTask when clicked, using an action of type 232 with the filter parameter
 * "FilterType=0" and the finish view's activity.
 */
public final class OrderFinishClickListener implements View.OnClickListener {
    private WeShopFinishView view;

    public OrderFinishClickListener(WeShopFinishView weShopFinishView) {
        this.view = weShopFinishView;
    }

    @Override
    public final void onClick(View v) {
        ActionItem action = new ActionItem();
        action.actionType = 232;
        action.actionParam = "FilterType=0";
        new MyOrderTask(WeShopFinishView.getActivity(this.view), action, 1, null, null, null).execute();
    }
}
