/*
 * On a tap, starts the action that the detail page returns from getSelectedItem, using the
 * updater's activity and no extra argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

final class PromoClickListener implements View.OnClickListener {
    private DetailUpdater parent;

    PromoClickListener(DetailUpdater parent) {
        this.parent = parent;
    }

    @Override public final void onClick(View v) {
        ActionLauncher.startAction(this.parent.activity,
                CommodityDetailPageView.getSelectedItem(this.parent.view), null);
    }
}
