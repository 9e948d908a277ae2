/*
 * Runnable that refreshes the shop home time display, the same call as ShopHomeLayoutTask.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class ShopHomeRefreshTask implements Runnable {
	private WeShopShopHomeView view;

	public ShopHomeRefreshTask(WeShopShopHomeView view) {
		this.view = view;
	}

	public final void run() {
		WeShopShopHomeView.refreshTimeDisplay(this.view);
	}
}
