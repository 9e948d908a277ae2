/*
 * Reacts to scrolling of the nearby list in two ways. While the list is moving it takes the caret
 * out of the search box. It also loads the next page of results once the last row comes into view,
 * as long as pages remain and no load is already running.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopAroundView;

/**
 * 周边绑定滚动监听器
 *
 */
public final class AroundScrollListener implements ScrollCallback {
    private WeShopAroundView aroundView;
    
    public AroundScrollListener(WeShopAroundView aroundView) {
        this.aroundView = aroundView;
    }

    @Override
    public final void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    	ApiClient.logInfo("ZhuiDebug", "listener.getScrollState()" + WeShopAroundView.getScrollListener(aroundView).getScrollState());
    	// Any non-zero scroll state counts as moving; the box returns to its idle look, with the
    	// hint and clear icon shown only when it is empty.
    	if (WeShopAroundView.getScrollListener(aroundView).getScrollState() > 0) {
        	WeShopAroundView.getSearchEdit(aroundView).setCursorVisible(false);
    		if (WeShopAroundView.getSearchEdit(aroundView).getText().toString().equals("")) {
        		WeShopAroundView.getSearchEdit(aroundView).setHint(R.string.around_edit_hint);
        		WeShopAroundView.getClearIcon(aroundView).setVisibility(View.VISIBLE);
        	}
    	}
        // Example: 20 rows with 8 visible and the first at 12 gives 12 + 8 = 20, so the end is
        // reached. Storing 12 as the selected index stops later callbacks at that same position
        // from requesting the page again. A list that fits on screen never pages.
        if (visibleItemCount < totalItemCount
            && firstVisibleItem + visibleItemCount == totalItemCount
            && firstVisibleItem != WeShopAroundView.getSelectedIndex(aroundView)) {
        	WeShopAroundView.setSelectedIndex(aroundView, firstVisibleItem);
            // The loading flag and the page count guard against parallel requests and against
            // reading past the last page.
            if (WeShopAroundView.getPageIndex(aroundView) < WeShopAroundView.getPageCount(aroundView) && !WeShopAroundView.isLoading(aroundView)) {
            	WeShopAroundView.isEnd(aroundView, false);
            	WeShopAroundView.nextPageIndex(aroundView);
            	new Thread(WeShopAroundView.getSearchTask(aroundView)).start();
            }
        }
    }
}
