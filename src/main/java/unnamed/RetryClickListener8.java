/*
 * Retry button of the load-error dialog: reruns the page view's load task and shows the loading
 * dialog while it works.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class RetryClickListener8 implements
		android.content.DialogInterface.OnClickListener {
	private ErrorDialogRunnable5 owner;
	
	RetryClickListener8(ErrorDialogRunnable5 owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		// Each retry starts a new Thread around the same task object, which is reused as a
		// Runnable.
		new Thread(WeiboDetailPageView.getLoadTask(owner.owner.pageView)).start();
		WeiboDetailPageView.getLoadingDialog(owner.owner.pageView).show();
	}
}
