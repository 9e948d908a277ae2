/*
 * List load callback for the person detail page: asks the page view to refresh itself with its
 * activity.
 */
package unnamed;

import cn.ralrotra.client2119934.view.PersonDetailPageView;

public final class PersonDetailUpdater implements ListCallback {
	private PersonDetailPageView view;

	public PersonDetailUpdater(PersonDetailPageView paramPersonDetailPageView) {
		this.view = paramPersonDetailPageView;
	}

	@Override
	public final void onLoad() {
		PersonDetailPageView.refreshPage(this.view, PersonDetailPageView.getActivity(this.view));
	}
}
