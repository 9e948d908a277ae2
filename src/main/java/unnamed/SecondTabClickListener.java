/*
 * Switches the detail page to tab 2 on any tap; FirstTabClickListener does the same for tab 1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class SecondTabClickListener implements View.OnClickListener {
	
	public SecondTabClickListener(WeShopDetailPageView page) {
		this.page = page;
	}
	
	@Override
	public final void onClick(View view) {
		page.setTab(2);
	}

	private WeShopDetailPageView page;
	
}
