/*
 * Runnable that asks the loader's page view to show its action menu for the given API status,
 * using the activity that hosts the view.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class DetailUpdateRunnable implements Runnable {
	private WeiboDetailLoader parent;
	private ApiStatus detail;
	
	DetailUpdateRunnable(WeiboDetailLoader parent, ApiStatus detail){
		this.parent = parent;
		this.detail = detail;
	}

	public final void run() {
		parent.view.showActionMenu(WeiboDetailPageView.getActivity(parent.view), this.detail);
	}

}
