/*
 * Reacts only to the keyboard's search action on the search input. It marks the search as
 * submitted, closes the search-open state and hides the keyboard. It then loads products for the
 * typed keyword with category 0. Finally it resets the input to an empty, unfocusable box of
 * wrap-content width.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	private WeShopShopHomeView view;

	public SearchEditorActionListener( WeShopShopHomeView view ){
		this.view = view;
	}

	public final boolean onEditorAction( TextView textView, int actionId, KeyEvent event ) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			WeShopShopHomeView.setSearchSubmitted(this.view, true);
			WeShopShopHomeView.clearSearchOpen(this.view, false);
			InputMethodManager inputMethodManager = (InputMethodManager) WeShopShopHomeView.getActivity(this.view).getSystemService("input_method");
			inputMethodManager.hideSoftInputFromWindow(WeShopShopHomeView.getSearchInput(this.view).getWindowToken(), 2);

			// The category is set to 0 before loading, so a keyword search is not narrowed by
			// whatever category was chosen earlier.
			WeShopShopHomeView.setCategoryId(this.view, 0);

			if (!WeShopShopHomeView.getSearchInput(this.view).getText().equals("")) {
				WeShopShopHomeView.setKeyword(this.view, WeShopShopHomeView.getSearchInput(this.view).getText().toString());
			} else {
				WeShopShopHomeView.setKeyword(this.view, "");
			}

			// The keyword and category are read back through the view's accessors, so the load
			// sees exactly the values just stored.
			this.view.loadProducts(WeShopShopHomeView.getCategoryId(this.view), "", WeShopShopHomeView.getKeyword(this.view));

			// The stored keyword is cleared only after loadProducts has read it, so it does not
			// carry over into later loads.
			WeShopShopHomeView.setKeyword(this.view, "");
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) WeShopShopHomeView.getSearchInput(this.view).getLayoutParams();
			layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			WeShopShopHomeView.getSearchInput(this.view).setText("");
			WeShopShopHomeView.getSearchInput(this.view).setLayoutParams(layoutParams);
			WeShopShopHomeView.getSearchInput(this.view).setFocusable(false);
		}
		// False is returned even for a handled search, so the editor's default action handling
		// still runs.
		return false;
	}
}
