/*
 * Handles the add-to-cart tap. With the page's enabled flag set, it expands the price layout in
 * the same way as BuyClickListener. Otherwise it shows the cart helper and runs AddToCartTask on a
 * new thread. The success, failure and error runnables reach the page as task.owner.detailPage,
 * which reads the package-visible field here.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ExpandToggleClickListener implements View.OnClickListener {

    final WeShopDetailPageView detailPage;
    public ExpandToggleClickListener(WeShopDetailPageView view) {
        super();
        this.detailPage = view;
    }

    @Override
    public final void onClick(View view) {
        if (WeShopDetailPageView.getEnabledFlag(this.detailPage)) {
            WeShopDetailPageView.getPriceLayout(this.detailPage).setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 11) {
                WeShopDetailPageView.getHeaderImage(this.detailPage).setRotation(180f);
            }
            ExpandAnimationTask animationTask = new ExpandAnimationTask(this.detailPage);
            Integer[] animationParams = new Integer[2];
            animationParams[0] = Integer.valueOf(Math.abs(WeShopDetailPageView.getPriceLayout(this.detailPage).getHeight()));
            animationParams[1] = Integer.valueOf(15);
            animationTask.execute(animationParams);
        } else {
            // The helper is shown before the thread starts; AddToCartSuccessRunnable dismisses it.
            WeShopDetailPageView.getCartHelper(this.detailPage).show();
            AddToCartTask addToCartTask = new AddToCartTask(this);
            // Each tap starts its own Thread with no guard, so repeated taps send parallel
            // requests.
            new Thread(addToCartTask).start();
        }
    }
}
