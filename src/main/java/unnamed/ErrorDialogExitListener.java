/*
 * Exit button handler of the load-error dialog: it finishes the gallery's activity, reaching it
 * through the error task's load task.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListGalleryView;

final class ErrorDialogExitListener implements
		DialogInterface.OnClickListener {
	private GalleryLoadErrorTask errorDialog;

	ErrorDialogExitListener(GalleryLoadErrorTask task) {
		errorDialog = task;
	}

	public final void onClick(DialogInterface dialogInterface, int which) {
		CListGalleryView.getActivity(errorDialog.loadTask.galleryView).finish();
	}
}
