/*
 * Implements ListCallback by forwarding each onLoad call to CListGridImgTxtView.startLoading for
 * the held view.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridImgTxtView;

public final class GridCompleteCallback implements ListCallback {
	private CListGridImgTxtView view;

	public GridCompleteCallback(CListGridImgTxtView view) {
		this.view = view;
	}

	public final void onLoad() {
		CListGridImgTxtView.startLoading(this.view);
	}
}
