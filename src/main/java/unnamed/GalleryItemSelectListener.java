/*
 * Reacts to gallery selection by switching touch handling on the activity's touch layout, and by
 * fetching the next page when the selection reaches the last item loaded so far.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.view.CListGalleryView;

public final class GalleryItemSelectListener implements
		AdapterView.OnItemSelectedListener {
	private CListGalleryView galleryView;
	private PageContent pageContent;

	public GalleryItemSelectListener(CListGalleryView view, PageContent content) {
		galleryView = view;
		pageContent = content;
	}

	public final void onItemSelected(AdapterView adapterView, View view,
			int position, long id) {
		// The activity's touch layout is touchable only while the first item is selected.
		if (position == 0) {
			CListGalleryView.getActivity(galleryView).touchLayout
					.setTouchable(true);
		} else {
			CListGalleryView.getActivity(galleryView).touchLayout
					.setTouchable(false);
		}
		// The end-of-data test assumes every page holds as many items as the current page's
		// cItems: with 10 items on page 2, the load fires at position 19. It also needs another
		// page to remain and no load to be running. Refreshing is cleared so that
		// GalleryUpdateTask appends the new page instead of replacing the list.
		if (pageContent.cItems.size() * CListGalleryView.getPage(galleryView)
				- 1 == position
				&& CListGalleryView.getPage(galleryView) < CListGalleryView
						.getPageCount(galleryView)
				&& !CListGalleryView.isLoading(galleryView)) {
			CListGalleryView.setRefreshing(galleryView, false);
			CListGalleryView.nextPage(galleryView);
			new Thread(CListGalleryView.getLoader(galleryView)).start();
		}
	}

	public final void onNothingSelected(AdapterView paramAdapterView) {
	}

}
