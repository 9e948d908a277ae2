/*
 * Turns the cart response stored in WeShopCartView into the flat row list used by CartAdapter, or
 * shows the empty-cart warning and hides the remove, right-hand and total areas when a successful
 * response has no sellers.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopCartView;

import java.util.ArrayList;

public final class CartRefresher implements Runnable {
	private WeShopCartView view;
	
	public CartRefresher(WeShopCartView aview) {
		view = aview;
	}
	
	public final void run() {
		if (((WeShopCartView.getCartData(view).statusInfo.success == true) && (WeShopCartView.getCartData(view).sellerList.size() == 0)) || (WeShopCartView.getCartData(view).sellerList == null)) {
			view.findViewById(2131361853/*R.id.warning*/).setVisibility(View.VISIBLE);
			view.findViewById(2131362294/*R.id.removeSign_warning*/).setVisibility(View.GONE);
			view.findViewById(2131362296/*R.id.right_layout*/).setVisibility(View.GONE);
			view.findViewById(2131362300/*R.id.total*/).setVisibility(View.GONE);
		} else {
			ArrayList items7 = WeShopCartView.getCartData(view).sellerList;
			WeShopCartView.setItems(view, new ArrayList());
			int i = 0;
			// Each seller adds its header, built from uid, nickname and item count, then all of
			// its items; with 2 sellers of 3 and 2 items the list has 7 rows, with 1 seller of 3
			// items it has 3.
			while (i < items7.size()) {
				// seller header row, only shown when the cart spans several sellers
				CartItemDetail bx = new CartItemDetail();
				bx.sellerUid = ((CartSellerGroup) items7.get(i)).sellerUid;
				bx.extraText = ((CartSellerGroup) items7.get(i)).sellerNickName;
				bx.unusedCount = ((CartSellerGroup) items7.get(i)).cartItemCount;
				if (WeShopCartView.getCartData(view).sellerList.size() != 1)
					WeShopCartView.getItems(view).add(bx);
				int j = 0;
				while (j < ((CartSellerGroup) items7.get(i)).cartItems.size()) {
					WeShopCartView.getItems(view).add((CartItemDetail) ((CartSellerGroup) items7.get(i)).cartItems.get(j));
					j++;
				}
				i++;
			}
			WeShopCartView.getTotalText(view).setText("0.00");
			// A new adapter is built on every refresh, which also resets the selection map, and
			// the total shown returns to 0.00.
			WeShopCartView.setCartAdapter(new CartAdapter(view, WeShopCartView.getActivity(view), WeShopCartView.getItems(view)));
			WeShopCartView.getCartList(view).setAdapter(WeShopCartView.getCartAdapter());
		}
	}
}
