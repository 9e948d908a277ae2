/*
 * Loads the person detail page's data off the UI thread. It fetches the page model for the page's
 * item and stores it on the view. It then hands the profile to loadDetail, or posts a status or
 * error dialog through the page handler. The view's loading flag keeps a new load from starting
 * while one is marked running.
 */
package unnamed;

import cn.ralrotra.client2119934.view.PersonDetailPageView;

public final class PersonDetailLoadTask implements Runnable {
	final PersonDetailPageView view;

	public PersonDetailLoadTask(PersonDetailPageView paramPersonDetailPageView) {
		this.view = paramPersonDetailPageView;
	}

	@Override
	public final void run() {
		// A run while the flag is set does nothing at all.
		if (!PersonDetailPageView.isLoading(this.view)) {
			PersonDetailPageView.setLoading(this.view, true);
			ApiClient.logDebug("ZhuiDebug", "StartLoadingHtml");
			try {
				// The model is stored before its status is checked, so the page view holds it on
				// both paths, and PersonDetailRefresher reads it from there.
				PersonDetailPageView.setModel(
						this.view,
						ApiClient.fetchContentShowPage(
								PersonDetailPageView.getActivity(this.view),
								PersonDetailPageView.getItem(this.view).zid,
								PersonDetailPageView.getItem(this.view).actionId,
								"", PersonDetailPageView.getItem(this.view).actionParam, 1, 0,
								"", "", 200, PersonDetailPageView.getItem(this.view), true));
				ApiClient.logDebug("ZhuiDebug", "EndLoadingHtml");
				if (!PersonDetailPageView.getModel(this.view).statusInfo.success) {
					ApiStatus localApiStatus = PersonDetailPageView.getModel(this.view).statusInfo;
					PersonDetailPageView.getHandler(this.view).post(
							new PersonDetailLoadSuccessTask(this, localApiStatus));
				} else {
					// On the success path, loadDetail gets the profile part of the model, then the
					// flag is cleared and the loading dialog closed.
					PersonDetailPageView.loadDetail(this.view,
							PersonDetailPageView.getActivity(this.view),
							PersonDetailPageView.getModel(this.view).cObject.profile);
					PersonDetailPageView.setLoading(this.view, false);
					PersonDetailPageView.getLoadingDialog(this.view).dismiss();
				}
			} catch (Exception localException) {
				// Any exception, including one from loadDetail, clears the flag and closes the
				// dialog before the error dialog is posted, so a retry can start a new load.
				localException.printStackTrace();
				PersonDetailPageView.setLoading(this.view, false);
				PersonDetailPageView.getLoadingDialog(this.view).dismiss();
				PersonDetailPageView.getHandler(this.view).post(
						new LoadErrorDialog(this, localException));
			}
		}
	}
}
