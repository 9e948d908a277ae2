/*
 * Posted to the page handler when loading the person detail page throws. Shows an alert with the
 * exception message and retry and cancel buttons, wired to ErrorDialogRetryListener3 and
 * ErrorDialogCancelListener2.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.view.PersonDetailPageView;

final class LoadErrorDialog implements Runnable {
	/**
	 * Package-visible so the two button listeners can reach the page view through it.
	 */
	final PersonDetailLoadTask task;
	private Exception error;

	LoadErrorDialog(PersonDetailLoadTask paramPersonDetailLoadTask,
			Exception paramException) {
		this.task = paramPersonDetailLoadTask;
		this.error = paramException;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(
					PersonDetailPageView.getActivity(task.view))
					.setIcon(2130837672)
					.setTitle(2131165224)
					.setMessage(this.error.getMessage())
					.setPositiveButton(2131165223,
							new ErrorDialogRetryListener3(this))
					.setNegativeButton(2131165225,
							new ErrorDialogCancelListener2(this)).show();
		} catch (Exception localException) {
			// Showing the dialog can itself fail; that is printed and no dialog appears.
			localException.printStackTrace();
		}
	}
}
