/*
 * When run, asks the commodity detail page to show its selection dialog for the given status, on
 * the page's own activity.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CommodityDetailPageView;

final class DetailTask implements Runnable {
    private CommodityHtmlLoader owner;
    private ApiStatus item;

    DetailTask(CommodityHtmlLoader owner, ApiStatus item) {
        this.owner = owner;
        this.item = item;
    }

    @Override public final void run() {
        this.owner.view.showSelectDialog(
                CommodityDetailPageView.getActivity(this.owner.view), this.item);
    }
}
