/*
 * Loads one page of gallery content on a background thread. It marks the gallery as loading,
 * fetches the content list for the selected item and current page, stores the result as the
 * gallery's page info and dismisses the progress dialog. Follow-up UI work is either posted to the
 * gallery's handler or passed to applyPageInfo.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGalleryView;

public final class GalleryLoadTask implements Runnable {
	final CListGalleryView galleryView;

	public GalleryLoadTask(CListGalleryView view) {
		galleryView = view;
	}

	public final void run() {
		CListGalleryView.setLoading(galleryView, true);

		try {
			CListGalleryView.setPageInfo(
					galleryView,
					ApiClient.fetchContentList(
							CListGalleryView.getActivity(galleryView), CListGalleryView.getSelectedItem(galleryView),
							"", CListGalleryView.getPage(galleryView), 0, CListGalleryView.isRunning(galleryView)));

			// The running flag is passed to this fetch and cleared after it.
			CListGalleryView.clearRunning(galleryView, false);

			CListGalleryView.getProgressDialog(galleryView).dismiss();

			// An unsuccessful status is passed on with its return code; only a successful status
			// applies the page info. This method clears the loading flag only when an exception is
			// caught.
			if (!CListGalleryView.getPageInfo(galleryView).statusInfo.success) {

				ApiStatus item = CListGalleryView.getPageInfo(galleryView).statusInfo;
				String descr = CListGalleryView.getPageInfo(galleryView).statusInfo.returnCode;
				galleryView.handler.post(new GalleryLoadSuccessTask(this,
						item, descr));

			} else {
				CListGalleryView.applyPageInfo(galleryView);
			}
		} catch (Exception e) {
			CListGalleryView.getProgressDialog(galleryView).dismiss();
			CListGalleryView.setLoading(galleryView, false);
			galleryView.handler.post(new GalleryLoadErrorTask(this, e));
		}
	}
}
