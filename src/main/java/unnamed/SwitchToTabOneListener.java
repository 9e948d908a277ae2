/*
 * Comment count click handler. Unless the page is already in mode 1, it shows the loading dialog
 * and posts TabOneSwitchRunnable after 500 ms on the view's handler; in mode 1 a click does
 * nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class SwitchToTabOneListener implements View.OnClickListener {

	final DetailBindRunnable parent;
	
	SwitchToTabOneListener(final DetailBindRunnable parent) {
		this.parent = parent;
	}

	public final void onClick(View view) {
		if (WeiboDetailPageView.getMode(parent.view) != 1){
			WeiboDetailPageView.getLoadingDialog(parent.view).show();
			WeiboDetailPageView.getHandler(parent.view).postDelayed(new TabOneSwitchRunnable(this), 500L);
		}
	}
}
