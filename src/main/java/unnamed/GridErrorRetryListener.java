/*
 * Retry-button handler for the grid's load-error dialog: it shows the view's progress dialog again
 * and runs the view's loader on a new thread, which repeats the request with the view's current
 * page state.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

final class GridErrorRetryListener implements DialogInterface.OnClickListener {
	private GridLoadErrorDialog dialog;

	GridErrorRetryListener(GridLoadErrorDialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int whichButton) {
		CListGridImgTxtView.getProgressDialog(this.dialog.outer.view).show();
		new Thread(CListGridImgTxtView.getLoader(this.dialog.outer.view)).start();
	}
}
