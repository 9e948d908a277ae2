/*
 * Switches the detail page to tab 1 on any tap, passing only the number to setTab.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class FirstTabClickListener implements View.OnClickListener {
	
	public FirstTabClickListener(WeShopDetailPageView page) {
		this.page = page;
	}
	
	@Override
	public final void onClick(View view) {
		page.setTab(1);
	}

	private WeShopDetailPageView page;
	
}
