/*
 * Refreshes the evaluation view by loading its albums again and storing the result back on the
 * view.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopEvaluationView;

public final class WeShopEvaluationRefresher implements RefreshCallback {
    private WeShopEvaluationView view;

    public WeShopEvaluationRefresher(WeShopEvaluationView weShopEvaluationView) {
        this.view = weShopEvaluationView;
    }

    @Override
    public final void onRefresh() {
        WeShopEvaluationView.setAlbums(this.view, WeShopEvaluationView.loadAlbums(this.view));
    }
}
