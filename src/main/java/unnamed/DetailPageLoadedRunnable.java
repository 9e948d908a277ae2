/*
 * Counterpart to DetailPageErrorRunnable, holding a DetailPageLoadRunnable instead of an
 * ImageLoadTask. It shows a toast, sets the collect label to a different string and marks the
 * item's owner shop as followed.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class DetailPageLoadedRunnable implements Runnable {
    private DetailPageLoadRunnable owner;
    private FollowResult result;

    DetailPageLoadedRunnable(DetailPageLoadRunnable detailPageLoadRunnable, FollowResult followResult) {
        this.owner = detailPageLoadRunnable;
        this.result = followResult;
    }

    @Override
    public final void run() {
        Toast.makeText(WeShopDetailPageView.getActivity(this.owner.view), WeShopDetailPageView.getActivity(this.owner.view).getResources().getString(2131165583), Toast.LENGTH_SHORT).show();
        WeShopDetailPageView.getCollectText(this.owner.view).setText(2131165587);
        WeShopDetailPageView.getItemInfo(this.owner.view).ownerShop.followed = true;
        // Only the unFollow value is copied, and only when present, so a missing one keeps
        // whatever the shop already held.
        if (this.result.unFollow != null) {
            WeShopDetailPageView.getItemInfo(this.owner.view).ownerShop.unFollow = this.result.unFollow;
        }
    }
}
