/*
 * Posted to the view's handler when a load throws. Shows an alert with the exception's message and
 * retry and exit buttons. Any exception while building or showing the alert is caught, so in that
 * case no dialog appears.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

final class GridLoadErrorDialog implements Runnable {
	final GridLoadRunnable outer;
	private Exception error;

	GridLoadErrorDialog(GridLoadRunnable outer, Exception error) {
		this.outer = outer;
		this.error = error;
	}

	public final void run() {
		try {
			new AlertDialog.Builder(CListGridImgTxtView.getActivity(this.outer.view))
					.setIcon(2130837672).setTitle(2131165224)
					.setMessage(this.error.getMessage())
					.setPositiveButton(2131165223, new GridErrorRetryListener(this))
					.setNegativeButton(2131165225, new GridErrorExitListener(this))
					.show();
		} catch (Exception e) {
		}
	}
}
