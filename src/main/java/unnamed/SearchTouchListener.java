/*
 * On each touch, resets the activity's menu bar and collapses the product adapter. If the search
 * input holds no text, it also shrinks the input to wrap-content width, makes it unfocusable,
 * clears the search-open state and hides the soft keyboard.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class SearchTouchListener implements View.OnTouchListener {
	private WeShopShopHomeView view;

	public SearchTouchListener( WeShopShopHomeView view ){
		this.view = view;
	}

	public final boolean onTouch( View view, MotionEvent e ){
		WeShopShopHomeView.getActivity(this.view).resetMenuBar();

		WeShopShopHomeView.getProductAdapter(this.view).collapse();

		// Trimming means whitespace-only input such as " " is treated as empty, and any real text
		// leaves the box as it is.
		if ("".equals(WeShopShopHomeView.getSearchInput(this.view).getText().toString().trim())) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) WeShopShopHomeView.getSearchInput(this.view).getLayoutParams();

			params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			WeShopShopHomeView.getSearchInput(this.view).setLayoutParams(params);
			WeShopShopHomeView.getSearchInput(this.view).setFocusable(false);
			WeShopShopHomeView.clearSearchOpen(this.view, false);
			InputMethodManager inputMethodManager = (InputMethodManager) WeShopShopHomeView.getActivity(this.view).getSystemService("input_method");
			inputMethodManager.hideSoftInputFromWindow(WeShopShopHomeView.getSearchInput(this.view).getWindowToken(), 2);
		}

		// The event is not consumed, so the touched view keeps receiving it.
		return false;
	}
}
