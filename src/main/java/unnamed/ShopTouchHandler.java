/*
 * Resets the activity's menu bar for each touch it is given. Unlike the other touch listeners, it
 * leaves the product adapter alone and returns nothing. A blank search input is shrunk to
 * wrap-content width and made unfocusable, the search-open state is cleared and the soft keyboard
 * is hidden.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class ShopTouchHandler implements TouchListener {
	private WeShopShopHomeView view;

	public ShopTouchHandler( WeShopShopHomeView view ){
		this.view = view;
	}

	public final void onTouch( MotionEvent event ){
		WeShopShopHomeView.getActivity(this.view).resetMenuBar();

		// The trimmed text decides the outcome, so input of only spaces collapses the box, while
		// typed text keeps it expanded.
		if ("".equals(WeShopShopHomeView.getSearchInput(this.view).getText().toString().trim())) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WeShopShopHomeView.getSearchInput(this.view).getLayoutParams();
			params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			WeShopShopHomeView.getSearchInput(this.view).setLayoutParams(params);
			WeShopShopHomeView.getSearchInput(this.view).setFocusable(false);
			WeShopShopHomeView.clearSearchOpen(this.view, false);
			InputMethodManager inputMethodManager = (InputMethodManager) WeShopShopHomeView.getActivity(this.view).getSystemService("input_method");
			inputMethodManager.hideSoftInputFromWindow(WeShopShopHomeView.getSearchInput(this.view).getWindowToken(), 2);
		}
	}
}
