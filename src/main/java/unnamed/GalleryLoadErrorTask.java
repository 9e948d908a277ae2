/*
 * Posted to the gallery's handler when a load throws. It shows an error dialog with the exception
 * message, a retry button handled by ErrorDialogRetryListener and an exit button handled by
 * ErrorDialogExitListener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListGalleryView;

final class GalleryLoadErrorTask implements Runnable {
	final GalleryLoadTask loadTask;
	private Exception error;

	GalleryLoadErrorTask(GalleryLoadTask task, Exception exc) {
		loadTask = task;
		error = exc;
	}

	public final void run() {
		// Any exception while building or showing the dialog is swallowed, so the failure then
		// passes with no dialog shown.
		try {
			new AlertDialog.Builder(CListGalleryView.getActivity(loadTask.galleryView))
					.setIcon(R.drawable.symbol_error)
					.setTitle(R.string.error_retry_message)
					.setMessage(error.getMessage())
					.setPositiveButton(R.string.retry,
							new ErrorDialogRetryListener(this))
					.setNegativeButton(R.string.exit_short,
							new ErrorDialogExitListener(this)).show();
		} catch (Exception e) {
		}
	}
}
