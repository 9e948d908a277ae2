/*
 * Applies a successful add-to-cart result. It toasts a confirmation and shows the in-cart count on
 * the page's second text view. It also stores that count in MyApplication.launchCount and closes
 * the cart helper that was opened when the request started.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class AddToCartSuccessRunnable implements Runnable {
    
    private AddToCartTask task;
    private CartCountResult result;
    AddToCartSuccessRunnable(AddToCartTask addToCartTask, CartCountResult cartCountResult) {
        super();
        this.task = addToCartTask;
        this.result = cartCountResult;
    }

    @Override
    public final void run() {
        BaseActivity activity = WeShopDetailPageView.getActivity(this.task.owner.detailPage);
        Resources resources = WeShopDetailPageView.getActivity(this.task.owner.detailPage).getResources();
        Toast.makeText(activity, resources.getString(2131165640), Toast.LENGTH_SHORT).show();
        WeShopDetailPageView.getSecondText(this.task.owner.detailPage).setVisibility(View.VISIBLE);
        // Concatenating with an empty string turns the count into text, so setText shows the
        // number itself.
        WeShopDetailPageView.getSecondText(this.task.owner.detailPage).setText("" + this.result.inCartCount);
        // The same count is also kept in a static application field, so it stays available after
        // this page is gone.
        MyApplication.launchCount = this.result.inCartCount;
        // Dismissing last closes the cart helper that ExpandToggleClickListener showed before it
        // started the request.
        WeShopDetailPageView.getCartHelper(this.task.owner.detailPage).dismiss();
    }
}
