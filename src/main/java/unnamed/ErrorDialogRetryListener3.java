/*
 * Retry button of the load error dialog: starts the page's loader on a fresh thread and shows the
 * loading dialog again, which the failed load had dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.PersonDetailPageView;

final class ErrorDialogRetryListener3 implements DialogInterface.OnClickListener {
	private LoadErrorDialog parent;

	ErrorDialogRetryListener3(LoadErrorDialog paramLoadErrorDialog) {
		this.parent = paramLoadErrorDialog;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		// A new Thread is built on each retry because a Thread object cannot be started twice,
		// while the loader itself is reused.
		new Thread(PersonDetailPageView.getLoader(this.parent.task.view))
				.start();
		PersonDetailPageView.getLoadingDialog(this.parent.task.view).show();
	}
}
