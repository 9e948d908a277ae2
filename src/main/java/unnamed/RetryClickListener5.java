/*
 * Retry handler for the dialog from ErrorDialogTask. It shows the grid's progress dialog and runs
 * the grid's loader Runnable again on a new thread, reaching the grid through the task's parent.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListGridView;

final class RetryClickListener5 implements DialogInterface.OnClickListener {
	private ErrorDialogTask dialog;

	RetryClickListener5(ErrorDialogTask t) {
		dialog = t;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		CListGridView.getProgressDialog(this.dialog.parent.grid).show();
		Thread sendThread = new Thread(CListGridView.getLoader(this.dialog.parent.grid));
		sendThread.start();
	}

}
