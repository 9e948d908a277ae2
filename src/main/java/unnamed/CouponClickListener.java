/*
 * On a tap, starts the action that the detail page returns from getDetailItem, using the updater's
 * activity and no extra argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

final class CouponClickListener implements View.OnClickListener {
    private DetailUpdater parent;

    CouponClickListener(DetailUpdater parent) {
        this.parent = parent;
    }

    @Override public final void onClick(View v) {
        ActionLauncher.startAction(this.parent.activity,
                CommodityDetailPageView.getDetailItem(this.parent.view), null);
    }
}
