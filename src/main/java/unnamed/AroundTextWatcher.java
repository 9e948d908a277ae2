package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client2119934.view.WeShopAroundView;

/**
 * Watches the search text and, when it becomes empty, reloads the unfiltered list. It does this by
 * clearing the keyword, resetting to page 1, emptying the list and running the search task on a
 * new thread.
 */
public final class AroundTextWatcher implements TextWatcher {
	private WeShopAroundView aroundView;
    
    public AroundTextWatcher(WeShopAroundView aroundView) {
	    this.aroundView = aroundView;
    }
    
    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence c, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence c, int start, int before,
        int count) {
    	// Only a change that leaves no text triggers the reload; typing runs no search until the
    	// keyboard action is pressed.
    	if (c.length() <= 0) {
        	WeShopAroundView.setKeyword(aroundView, "");
        	WeShopAroundView.setPageIndex(aroundView, 1);
    	    WeShopAroundView.getCityList(aroundView).clear();
    	    new Thread(WeShopAroundView.getSearchTask(aroundView)).start();
    	}
    }
}
