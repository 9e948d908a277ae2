/*
 * Retry button handler of the load-error dialog. It shows the gallery's progress dialog again and
 * runs the gallery's loader on a new background thread, which repeats the failed load.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListGalleryView;

final class ErrorDialogRetryListener implements
		DialogInterface.OnClickListener {
	private GalleryLoadErrorTask errorDialog;

	ErrorDialogRetryListener(GalleryLoadErrorTask task) {
		errorDialog = task;
	}

	public final void onClick(DialogInterface dialogInterface, int which) {
		CListGalleryView.getProgressDialog(errorDialog.loadTask.galleryView)
				.show();
		new Thread(CListGalleryView.getLoader(errorDialog.loadTask.galleryView))
				.start();
	}
}
