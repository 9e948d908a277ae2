/*
 * Loads the shopping cart when run. On success it stores the seller list in the view and schedules
 * a refresh. On failure it shows an alert with the server's return code and a button that only
 * dismisses it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import cn.ralrotra.client2119934.view.WeShopCartView;

public final class CartCouponLoader implements Runnable {
	private WeShopCartView view;
	
	public CartCouponLoader(WeShopCartView aview) {
		view = aview;
	}
	
	public final void run() {
		try {
			CartSellerList acellist = ApiClient.fetchShopCart((Context) WeShopCartView.getActivity(view));
			if (acellist.statusInfo.success == true) {
				WeShopCartView.setCartData(view, acellist);
				WeShopCartView.scheduleRefresh(view);
			} else
				new AlertDialog.Builder(WeShopCartView.getActivity(view)).setIcon(2130837672/*R.drawable.common_icon_dialog*/).setTitle(2131165224/*R.string.alertDialog*/).setMessage(acellist.statusInfo.returnCode).setNeutralButton(2131165225/*R.string.res_0x7f04001c_popupwindow_goto_cart_ok*/, new CartDialogDismissListener(this)).show();
		} catch (Exception e) {
			// Errors are only logged, and the user sees no message.
			e.printStackTrace();
		}
	}
}
