/*
 * Ends the friend-dynamic view's refresh state through finishRefresh, without fetching or changing
 * the list.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

public final class FriendDynamicRefreshTask implements Runnable {
	private WeShopFriendDynamicView dynamicView;

	public FriendDynamicRefreshTask(WeShopFriendDynamicView dynamicView) {
		this.dynamicView = dynamicView;
	}

	@Override
	public final void run() {
		WeShopFriendDynamicView.finishRefresh(this.dynamicView);
	}
}
