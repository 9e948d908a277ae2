/*
 * Callback that, on close, sets result code 1 on the activity reached through the finish view
 * given at construction.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopFinishView;

public final class FinishViewConfirmListener implements ActionCallback {
	private WeShopFinishView finishView;

	public FinishViewConfirmListener(WeShopFinishView finishView) {
		this.finishView = finishView;
	}

	@Override
	public final void onClose() {
		// The activity is looked up through the static accessor on each close rather than stored
		// when the listener is built.
		WeShopFinishView.getActivity(this.finishView).setResult(1);
	}
}
