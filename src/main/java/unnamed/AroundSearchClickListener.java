package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopAroundView;

/**
 * Puts the search box into editing mode when it is tapped: the caret is shown and both the hint
 * and the clear icon are hidden. This undoes the idle state set by the editor-action and scroll
 * listeners.
 */
public final class AroundSearchClickListener implements View.OnClickListener {
	private WeShopAroundView aroundView;
    
    public AroundSearchClickListener(WeShopAroundView aroundView) {
      this.aroundView = aroundView;
    }

    @Override
    public final void onClick(View view) {
    	WeShopAroundView.getSearchEdit(aroundView).setCursorVisible(true);
    	WeShopAroundView.getSearchEdit(aroundView).setHint(null);
		WeShopAroundView.getClearIcon(aroundView).setVisibility(View.GONE);
    }
}
