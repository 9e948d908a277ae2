/*
 * Negative-button handler for the grid's load-error dialog: it finishes the activity hosting the
 * grid view, reached through the dialog's outer loader.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

final class GridErrorExitListener implements DialogInterface.OnClickListener {
	private GridLoadErrorDialog dialog;

	GridErrorExitListener(GridLoadErrorDialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(DialogInterface dialog, int whichButton) {
		CListGridImgTxtView.getActivity(this.dialog.outer.view).finish();
	}
}
