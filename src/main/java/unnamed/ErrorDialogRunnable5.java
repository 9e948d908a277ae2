/*
 * Shows the error dialog for a failed detail page load, with the exception's message as its body.
 * The positive button retries through RetryClickListener8 and the negative button closes the page
 * through CloseActivityListener. Both listeners read owner.pageView, so owner is package-visible.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client2119934.view.WeiboDetailPageView;

final class ErrorDialogRunnable5 implements
		Runnable {
	final DetailPageLoadTask owner;
	private Exception exception;
	
	ErrorDialogRunnable5(final DetailPageLoadTask owner,
			Exception exception) {
		this.owner = owner;
		this.exception = exception;
	}

	public final void run() {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(WeiboDetailPageView.getActivity(owner.pageView))
					.setIcon(0x7f0200a8)
					.setTitle(0x7f070028)
					.setMessage(exception.getMessage())
					.setPositiveButton(0x7f070027,
							new RetryClickListener8(this))
					.setNegativeButton(0x7f070029,
							new CloseActivityListener(this));
			builder.show();
		} catch (Exception e){
			e.printStackTrace();
		}
	}
}
