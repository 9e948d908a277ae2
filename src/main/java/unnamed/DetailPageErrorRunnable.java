/*
 * Applies a follow-state result to the detail page. It shows a toast from a string resource, sets
 * the collect label text and marks the item's owner shop as not followed.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class DetailPageErrorRunnable implements Runnable {
    private ImageLoadTask owner;
    private FollowResult result;

    DetailPageErrorRunnable(ImageLoadTask imageLoadTask, FollowResult followResult) {
        this.owner = imageLoadTask;
        this.result = followResult;
    }

    @Override
    public final void run() {
        Toast.makeText(this.owner.view.getContext(), WeShopDetailPageView.getActivity(this.owner.view).getResources().getString(2131165584), Toast.LENGTH_SHORT).show();
        WeShopDetailPageView.getCollectText(this.owner.view).setText(2131165586);
        WeShopDetailPageView.getItemInfo(this.owner.view).ownerShop.followed = false;
        // A null follow value leaves the shop's existing follow field in place rather than
        // clearing it.
        if (this.result.follow != null) {
            WeShopDetailPageView.getItemInfo(this.owner.view).ownerShop.follow = this.result.follow;
        }
    }
}
