/*
 * Background loader that retry, scroll and image clicks each start on a new Thread. It fetches
 * content for the selected item and current page and stores the result as the view's page info. On
 * success applyPageInfo takes over. A failure status posts GridLoadFailure, and an exception posts
 * GridLoadErrorDialog.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

public final class GridLoadRunnable implements Runnable {
	final CListGridImgTxtView view;

	public GridLoadRunnable(CListGridImgTxtView view) {
		this.view = view;
	}

	public final void run() {
		// Set before the request so that GridScrollLoader starts no second fetch while this one is
		// in flight.
		CListGridImgTxtView.setLoading(this.view, true);
		try {
			CListGridImgTxtView.setPageInfo(
					this.view,
					ApiClient.fetchContentList(
							CListGridImgTxtView.getActivity(this.view),
							CListGridImgTxtView.getSelectedItem(this.view), "",
							CListGridImgTxtView.getPage(this.view), 0, CListGridImgTxtView.isRunning(this.view)));
			CListGridImgTxtView.clearRunning(this.view, false);
			if (CListGridImgTxtView.getPageInfo(this.view).statusInfo.success)
				CListGridImgTxtView.applyPageInfo(this.view);
			else {
				ApiStatus status = CListGridImgTxtView.getPageInfo(this.view).statusInfo;
				String returnCode = CListGridImgTxtView.getPageInfo(this.view).statusInfo.returnCode;
				// This runs off the main thread, so the failure display is posted to the view's
				// handler.
				CListGridImgTxtView.getHandler(this.view).post(
						new GridLoadFailure(this, status, returnCode));
			}

		} catch (Exception ex) {
			// On an exception the progress dialog and loading flag are reset here, because
			// GridDataUpdater's cleanup will not run.
			CListGridImgTxtView.getProgressDialog(this.view).dismiss();
			CListGridImgTxtView.setLoading(this.view, false);
			CListGridImgTxtView.getHandler(this.view).post(
					new GridLoadErrorDialog(this, ex));
		}
	}
}
