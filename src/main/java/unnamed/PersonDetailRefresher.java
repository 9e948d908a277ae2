/*
 * Refresh callback for the person detail page: passes the model last stored on the page view to
 * the activity's showHtmlInfo.
 */
package unnamed;

import cn.ralrotra.client2119934.view.PersonDetailPageView;

public final class PersonDetailRefresher implements RefreshCallback {
	private PersonDetailPageView view;

	public PersonDetailRefresher(PersonDetailPageView paramPersonDetailPageView) {
		this.view = paramPersonDetailPageView;
	}

	@Override
	public final void onRefresh() {
		PersonDetailPageView.getActivity(this.view).showHtmlInfo(
				PersonDetailPageView.getModel(this.view));
	}
}
