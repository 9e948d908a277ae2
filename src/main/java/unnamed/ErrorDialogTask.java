/*
 * Shows an error dialog for a failed grid load, using the exception message as its text. It
 * reaches the grid through the GridLoaderRunnable parent. Retry goes to RetryClickListener5 and
 * exit to ExitClickListener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListGridView;

final class ErrorDialogTask implements Runnable {
	private Exception error;
	final GridLoaderRunnable parent;

	ErrorDialogTask(GridLoaderRunnable parent, Exception e) {
		this.parent=parent;
		error=e;
	}

	public final void run() {
		// An exception while building or showing the dialog is caught, and then no dialog appears.
		try {
			new AlertDialog.Builder(CListGridView.getActivity(parent.grid))
					.setIcon(R.drawable.dialog_icon_error)
					.setTitle(R.string.error_title)
					.setMessage(error.getMessage())
					.setPositiveButton(R.string.retry, new RetryClickListener5(this))
					.setNegativeButton(R.string.exit, new ExitClickListener(this)).show();
		} catch (Exception e) {

		}

	}

}
