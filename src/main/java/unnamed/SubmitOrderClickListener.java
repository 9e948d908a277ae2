/*
 * Submit button handler for the cart view. With an address chosen it shows the session helper and
 * posts SubmitOrderRunnable, which starts the network work on a new thread. With an address id of
 * zero it shows an error dialog with a fixed message instead.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class SubmitOrderClickListener implements View.OnClickListener {
    final WeShopOrderCartView cartView;

    public SubmitOrderClickListener(WeShopOrderCartView cartView) {
        this.cartView = cartView;
    }

    @Override
    public final void onClick(View view) {
        if (WeShopOrderCartView.getAddressId(cartView) != 0) {
            WeShopOrderCartView.getSessionHelper(cartView).show();
            WeShopOrderCartView.getHandler(cartView).post(new SubmitOrderRunnable(this));
            // Returning here keeps the error dialog for the zero address id case only.
            return;
        }
        WeShopOrderCartView.showErrorDialog(cartView, WeShopOrderCartView.getActivity(cartView), "\u8bf7\u586b\u5199\u6536\u8d27\u5730\u5740\uff01");
    }
}
