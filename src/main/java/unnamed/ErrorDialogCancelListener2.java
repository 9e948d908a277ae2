/*
 * Cancel button of the load error dialog: finishes the activity that hosts the person detail page,
 * reached through the failed load task's view.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.PersonDetailPageView;

final class ErrorDialogCancelListener2 implements DialogInterface.OnClickListener {
	private LoadErrorDialog parent;

	ErrorDialogCancelListener2(LoadErrorDialog paramLoadErrorDialog) {
		this.parent = paramLoadErrorDialog;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		PersonDetailPageView.getActivity(this.parent.task.view).finish();
	}
}
