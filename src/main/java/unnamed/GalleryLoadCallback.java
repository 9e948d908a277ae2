/*
 * Refresh callback that redisplays the activity's list from the page info most recently stored on
 * the gallery view.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGalleryView;

public final class GalleryLoadCallback implements RefreshCallback {
	private CListGalleryView galleryView;

	public GalleryLoadCallback(CListGalleryView view) {
		galleryView = view;
	}

	public final void onRefresh() {
		CListGalleryView.getActivity(galleryView)
				.showList(CListGalleryView.getPageInfo(galleryView));
	}
}
