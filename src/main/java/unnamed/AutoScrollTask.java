/*
 * Every three seconds, until the page's activity is finishing, moves the page's image gallery one
 * picture through the page's handler, bouncing between the first and last picture.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class AutoScrollTask implements Runnable {
	
	public AutoScrollTask(WeShopDetailPageView page) {
		this.page = page;
	}
	
	@Override
	public final void run() {
		// Scrolls back and forth through the gallery, reversing at either end
		while (!WeShopDetailPageView.getActivity(page).isFinishing()) {
			try {
				// An interrupt ends the task for good instead of skipping one tick.
				Thread.sleep(3000L);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
				return;
			}
			int position = WeShopDetailPageView.getImageGallery(page).getSelectedItemPosition();
			WeShopDetailPageView.setLoading(page, false);
			// The selected-state flag is the direction: true steps back, false steps forward.
			if (WeShopDetailPageView.isSelectedState(page)) {
				WeShopDetailPageView.getPageHandler(page).post(WeShopDetailPageView.getImageGallery(page)::selectPrevious);
				if (position <= 0) {
					WeShopDetailPageView.setSelectedState(page, !WeShopDetailPageView.isSelectedState(page));
				}
			} else {
				WeShopDetailPageView.getPageHandler(page).post(WeShopDetailPageView.getImageGallery(page)::selectNext);
				// The position is read before the step is posted, so with three pictures the flag
				// flips on the tick that starts at position 2.
				if (position >= WeShopDetailPageView.getItemInfo(page).itemInfo.pictureList.size() - 1) {
					WeShopDetailPageView.setSelectedState(page, !WeShopDetailPageView.isSelectedState(page));
				}
			}
		}
	}

	private WeShopDetailPageView page;
	
}
