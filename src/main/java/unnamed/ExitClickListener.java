/*
 * Negative-button handler for the dialog from ErrorDialogTask. It finishes the activity of the
 * grid reached through that task's parent, whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListGridView;

final class ExitClickListener implements DialogInterface.OnClickListener {
	private ErrorDialogTask dialog;

	ExitClickListener(ErrorDialogTask t) {
		dialog = t;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CListGridView.getActivity(this.dialog.parent.grid).finish();
	}

}
