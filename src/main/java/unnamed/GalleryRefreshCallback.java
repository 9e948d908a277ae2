/*
 * Restarts the gallery view's loading whenever the list reports a load, keeping only that view.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGalleryView;

public final class GalleryRefreshCallback implements ListCallback {
	private CListGalleryView galleryView;

	public GalleryRefreshCallback(CListGalleryView view) {
		galleryView = view;
	}

	public final void onLoad() {
		CListGalleryView.startLoading(galleryView);
	}
}
