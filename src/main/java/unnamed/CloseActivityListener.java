/*
 * Negative-button handler for the load-error dialog built by ErrorDialogRunnable5. It finishes the
 * activity that hosts the failed load task's page view, which closes the detail page.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class CloseActivityListener implements
		android.content.DialogInterface.OnClickListener {
	private ErrorDialogRunnable5 owner;
	
	CloseActivityListener(ErrorDialogRunnable5 owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		WeiboDetailPageView.getActivity(owner.owner.pageView).finish();
	}
}
