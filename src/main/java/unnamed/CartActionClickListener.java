/*
 * On click, reads the order held by the cart view and launches that order's guarantee action in
 * the cart view's activity, with no extra argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class CartActionClickListener implements View.OnClickListener {
    private WeShopOrderCartView cartView;

    public CartActionClickListener(WeShopOrderCartView orderCartView) {
        cartView = orderCartView;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(WeShopOrderCartView.getActivity(cartView), WeShopOrderCartView.getOrder(cartView).guarantee, null);
    }
}
