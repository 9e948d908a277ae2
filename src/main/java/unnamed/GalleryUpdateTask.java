/*
 * Merges the most recently fetched page info into the gallery's two lists and rebinds the
 * gallery's adapter. ContentItems go to the items list behind BannerAdapter and LinkItems go to
 * the data list behind GalleryImageAdapter. cItems take priority, so listItems are used only when
 * cItems is empty. A refresh clears both lists first, while a page append only trims a trailing
 * entry before adding. The task ends by showing the list and clearing the loading flag.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGalleryView;

public final class GalleryUpdateTask implements Runnable {
	private CListGalleryView galleryView;

	public GalleryUpdateTask(CListGalleryView galleryView) {
		this.galleryView = galleryView;
	}

	public final void run() {
		// When refreshing, the content is replaced; otherwise the new page is appended after the
		// existing entries.
		if (CListGalleryView.isRefreshing(galleryView)) {
			CListGalleryView.getItems(galleryView).clear();
			CListGalleryView.getDataList(galleryView).clear();
		} else {
			// A trailing ContentListItem is dropped before appending. When there is only one page,
			// the BannerAdapter is rebound at once so the removal shows.
			if ((CListGalleryView.getItems(galleryView).size() > 0)
					&& ((CListGalleryView.getItems(galleryView).get(
							CListGalleryView.getItems(galleryView).size() - 1) instanceof ContentListItem))) {
				CListGalleryView.getItems(galleryView).remove(
						CListGalleryView.getItems(galleryView).size() - 1);
				if (CListGalleryView.getPageCount(galleryView) == 1) {
					BannerAdapter adapter = (BannerAdapter) CListGalleryView
							.getGallery(galleryView).getAdapter();
					adapter.items = CListGalleryView.getItems(galleryView);
					adapter.notifyDataSetChanged();
				}
			}
			// The data list is trimmed the same way, removing a trailing ContentPreviewItem and
			// rebinding GalleryImageAdapter.
			if ((CListGalleryView.getDataList(galleryView).size() > 0)
					&& ((CListGalleryView.getDataList(galleryView).get(
							CListGalleryView.getDataList(galleryView).size() - 1) instanceof ContentPreviewItem))) {
				CListGalleryView.getDataList(galleryView).remove(
						CListGalleryView.getDataList(galleryView).size() - 1);
				if (CListGalleryView.getPageCount(galleryView) == 1) {
					GalleryImageAdapter adapter = (GalleryImageAdapter) CListGalleryView
							.getGallery(galleryView).getAdapter();
					adapter.items = CListGalleryView.getDataList(galleryView);
					adapter.notifyDataSetChanged();
				}
			}
		}
		// The page's action items go to removeSpecialItems when either list already has content,
		// and to loadItems otherwise.
		if ((CListGalleryView.getItems(galleryView).size() > 0)
				|| (CListGalleryView.getDataList(galleryView).size() > 0)) {
			CListGalleryView.removeSpecialItems(galleryView,
					CListGalleryView.getPageInfo(galleryView).actionItems);
		} else {
			galleryView.loadItems(CListGalleryView.getPageInfo(galleryView).actionItems);
		}
		if (CListGalleryView.getPageInfo(galleryView).cItems.size() > 0) {

			for (int i = 0; i < CListGalleryView.getPageInfo(galleryView).cItems
					.size(); i++) {
				ContentItem item = (ContentItem) CListGalleryView
						.getPageInfo(galleryView).cItems.get(i);
				CListGalleryView.getItems(galleryView).add(item);
			}

			int count = CListGalleryView.getPageInfo(galleryView).pageInfo.totalPages;
			CListGalleryView.getPage(galleryView);
			// Past page 1, the existing adapter is given the grown list. Any exception, such as
			// the gallery holding the other adapter type, is ignored and the adapter is left as it
			// was. On page 1 a new adapter is installed.
			if (CListGalleryView.getPage(galleryView) > 1) {
				try {
					BannerAdapter adapter = (BannerAdapter) CListGalleryView
							.getGallery(galleryView).getAdapter();
					adapter.items = CListGalleryView.getItems(galleryView);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				CListGalleryView.getGallery(galleryView).setAdapter(
						new BannerAdapter(galleryView, CListGalleryView.getActivity(galleryView)));
			}
		} else if (CListGalleryView.getPageInfo(galleryView).listItems.size() > 0) {

			for (int i = 0; i < CListGalleryView.getPageInfo(galleryView).listItems
					.size(); i++) {
				LinkItem item2 = (LinkItem) CListGalleryView
						.getPageInfo(galleryView).listItems.get(i);
				CListGalleryView.getDataList(galleryView).add(item2);
			}

			int count = CListGalleryView.getPageInfo(galleryView).pageInfo.totalPages;
			CListGalleryView.getPage(galleryView);
			if (CListGalleryView.getPage(galleryView) > 1) {
				try {
					GalleryImageAdapter adapter = (GalleryImageAdapter) CListGalleryView
							.getGallery(galleryView).getAdapter();
					adapter.items = CListGalleryView.getDataList(galleryView);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				CListGalleryView.getGallery(galleryView).setAdapter(
						new GalleryImageAdapter(galleryView, CListGalleryView.getActivity(galleryView)));
			}
		}
		// The loading flag is cleared last, so GalleryItemSelectListener can request another page
		// only after this merge has finished.
		CListGalleryView.getActivity(galleryView).showList(
				CListGalleryView.getPageInfo(galleryView));
		CListGalleryView.setLoading(galleryView, false);
	}
}
