/*
 * Forward count click handler. Unless the page is already in mode 2, it shows the loading dialog
 * and posts TabTwoSwitchRunnable after 500 ms on the view's handler; in mode 2 a click does
 * nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class SwitchToTabTwoListener implements View.OnClickListener {
	final DetailBindRunnable parent;
	
	SwitchToTabTwoListener(final DetailBindRunnable parent) {
		this.parent = parent;
	}

	public final void onClick(View view) {
		if (WeiboDetailPageView.getMode(parent.view) != 2){
			WeiboDetailPageView.getLoadingDialog(parent.view).show();
			WeiboDetailPageView.getHandler(parent.view).postDelayed(new TabTwoSwitchRunnable(this), 500L);
		}
	}
}
