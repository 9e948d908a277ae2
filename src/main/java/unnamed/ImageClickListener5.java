/*
 * On a tap, starts the action that the detail page returns from getRelatedItem, using the
 * updater's activity and no extra argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

final class ImageClickListener5 implements View.OnClickListener {
    private DetailUpdater parent;

    ImageClickListener5(DetailUpdater parent) {
        this.parent = parent;
    }

    @Override public final void onClick(View v) {
        ActionLauncher.startAction(this.parent.activity,
                CommodityDetailPageView.getRelatedItem(this.parent.view), null);
    }
}
