/*
 * Handles back-key callbacks for the finish view by setting result code 1 on its activity; any
 * other key code does nothing.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopFinishView;

public final class FinishViewBackListener implements KeyEventCallback {
	private WeShopFinishView finishView;

	public FinishViewBackListener(WeShopFinishView finishView) {
		this.finishView = finishView;
	}

	@Override
	public final void onBackKey(int keyCode) {
		if (keyCode == 4) /* KEYCODE_BACK */ {
			WeShopFinishView.getActivity(this.finishView).setResult(1);
		}

	}
}
