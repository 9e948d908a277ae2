/*
 * Runnable that asks the shop home view to refresh its time display when run.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class ShopHomeLayoutTask implements Runnable {
	private WeShopShopHomeView view;
	
	public ShopHomeLayoutTask( WeShopShopHomeView view ){
		this.view = view;
	}

	public final void run(){
		WeShopShopHomeView.refreshTimeDisplay(this.view);
	}
}
