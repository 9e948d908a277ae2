/*
 * Runnable that holds the shop home view and a set of relative layout params. When run, it applies
 * those params to the view's search input.
 */
package unnamed;

import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class ShopHomeLayoutTask2 implements
		Runnable {
	private RelativeLayout.LayoutParams layoutParams;
	private WeShopShopHomeView shopHomeView;
	
	public ShopHomeLayoutTask2(final WeShopShopHomeView sender, RelativeLayout.LayoutParams source) {
		this.shopHomeView = sender;
		this.layoutParams = source;
	}

	@Override
	public final void run() {
		WeShopShopHomeView.getSearchInput(shopHomeView).setLayoutParams(
				layoutParams);
	}

}
