/*
 * Reports an add-to-cart result that came back unsuccessful by toasting the result's status
 * returnCode on the detail page's activity.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class AddToCartFailureRunnable implements Runnable {
    private AddToCartTask task;
    private CartCountResult result;
    AddToCartFailureRunnable(AddToCartTask addToCartTask, CartCountResult cartCountResult) {
        super();
        this.task = addToCartTask;
        this.result = cartCountResult;
    }

    @Override
    public final void run() {
        // Nothing else on the page changes here, unlike the success path, so the cart badge keeps
        // its old count.
        Toast.makeText(WeShopDetailPageView.getActivity(this.task.owner.detailPage), this.result.status.returnCode, Toast.LENGTH_SHORT).show();
    }
}
