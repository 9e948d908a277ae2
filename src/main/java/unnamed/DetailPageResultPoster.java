/*
 * Carries an unsuccessful ApiStatus from DetailPageLoadTask to the handler's thread. There it
 * shows the page's action menu for that status using the page's activity.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class DetailPageResultPoster implements Runnable {
    private DetailPageLoadTask outer;
    private ApiStatus result;

    DetailPageResultPoster(final DetailPageLoadTask outer, final ApiStatus result) {
        this.outer = outer;
        this.result = result;
    }

    public final void run() {
        outer.pageView.showActionMenu(WeiboDetailPageView.getActivity(outer.pageView), result);
    }
}
