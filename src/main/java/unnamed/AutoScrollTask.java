package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class AutoScrollTask implements Runnable {
	
	public AutoScrollTask(WeShopDetailPageView page) {
		this.page = page;
	}
	
	@Override
	public final void run() {
		// Scrolls back and forth through the gallery, reversing at either end
		while (true) {
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
			int position = WeShopDetailPageView.getImageGallery(page).getSelectedItemPosition();
			WeShopDetailPageView.setLoading(page, false);
			if (WeShopDetailPageView.isSelectedState(page)) {
				WeShopDetailPageView.getImageGallery(page).scrollToPrevious();
				if (position <= 0) {
					WeShopDetailPageView.setSelectedState(page, !WeShopDetailPageView.isSelectedState(page));
				}
			} else {
				WeShopDetailPageView.getImageGallery(page).scrollToNext();
				if (position >= WeShopDetailPageView.getItemInfo(page).detail.pictures.size() - 1) {
					WeShopDetailPageView.setSelectedState(page, !WeShopDetailPageView.isSelectedState(page));
				}
			}
		}
	}

	private WeShopDetailPageView page;
	
}
