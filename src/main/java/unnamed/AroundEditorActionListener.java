/*
 * Handles the soft keyboard's action key for the nearby-shops search box by hiding the keyboard,
 * restoring the idle look of the box and starting a fresh search. The keyword is copied from the
 * edit text into the view, and a non-empty keyword resets paging to page 1 and empties the result
 * list. The view's search task then runs on a new thread. An empty keyword starts nothing.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopAroundView;

public final class AroundEditorActionListener implements TextView.OnEditorActionListener {
	private WeShopAroundView aroundView;
    
    public AroundEditorActionListener(WeShopAroundView aroundView) {
	    this.aroundView = aroundView;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // Only these four action ids are consumed, so returning true stops the default handling for
      // them; any other id returns false and the framework keeps its normal behaviour.
      if (actionId == EditorInfo.IME_ACTION_DONE 
    		  || actionId == EditorInfo.IME_ACTION_SEARCH 
    		  || actionId == EditorInfo.IME_ACTION_NEXT
    		  || actionId == EditorInfo.IME_ACTION_GO) {
    	  if (aroundView.inputMethodManager.isActive()) {
            aroundView.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            // With no text typed, the hint and the clear icon are shown again, the same idle state
            // the scroll listener restores.
            if (WeShopAroundView.getSearchEdit(aroundView).getText().toString().equals("")) {
              WeShopAroundView.getSearchEdit(aroundView).setHint(R.string.around_edit_hint);
              WeShopAroundView.getClearIcon(aroundView).setVisibility(View.VISIBLE);
            }
        	WeShopAroundView.getSearchEdit(aroundView).setCursorVisible(false);
          }
    	  WeShopAroundView.setKeyword(aroundView, WeShopAroundView.getSearchEdit(aroundView).getText().toString());
      	  // The list is cleared and the page reset before the thread starts, so the task's results
      	  // replace the old list rather than being added to it.
      	  if (!WeShopAroundView.getKeyword(aroundView).equals("")) {
        	  WeShopAroundView.setPageIndex(aroundView, 1);
          	  WeShopAroundView.getCityList(aroundView).clear();
          	  new Thread(WeShopAroundView.getSearchTask(aroundView)).start();
      	  }
          return true;
      }
      return false;
    }
}
