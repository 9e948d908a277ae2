/*
 * Button handler that only dismisses the clicked dialog and keeps nothing from either
 * constructor's argument.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	CancelDialogListener(ItemLongClickListener v){
	}

	CancelDialogListener(CartItemRemoveListener paramCartItemRemoveListener) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
