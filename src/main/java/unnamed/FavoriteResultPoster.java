/*
 * Runs on the detail page's handler after a failed favorite removal and shows an alert with the
 * server's return code, reaching the view through the toggle task's click listener.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class FavoriteResultPoster implements Runnable {
	private FavoriteResult result;

        private FavoriteToggleTask owner;
	
	FavoriteResultPoster(FavoriteToggleTask parent, FavoriteResult aarslt) {
		owner = parent;
		result = aarslt;
	}

	public final void run() {
		WeShopDetailPageView.showAlert(owner.owner.view, WeShopDetailPageView.getActivity(owner.owner.view), result.status.returnCode);
	}
}
