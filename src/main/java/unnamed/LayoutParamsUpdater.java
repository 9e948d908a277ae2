/*
 * Runnable that applies a prepared RelativeLayout.LayoutParams to the shop home search input when
 * it runs, so the change can be queued for later.
 */
package unnamed;

import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class LayoutParamsUpdater implements Runnable {
	
	private RelativeLayout.LayoutParams params;
	private WeShopShopHomeView view;

	public LayoutParamsUpdater( WeShopShopHomeView view, RelativeLayout.LayoutParams params ){
		this.view = view;
		this.params = params;
	}

	public final void run(){
		WeShopShopHomeView.getSearchInput(this.view).setLayoutParams(this.params);
	}
}
