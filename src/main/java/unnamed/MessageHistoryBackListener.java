/*
 * On a back-key callback (key code 4), sets result code 60235 on the history view's activity;
 * other key codes are ignored.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

public final class MessageHistoryBackListener implements KeyEventCallback {
	private WeShopMessageHistroyListView historyView;

	public MessageHistoryBackListener(
			WeShopMessageHistroyListView historyView) {
		this.historyView = historyView;
	}

	@Override
	public final void onBackKey(int keyCode) {
		if (keyCode == 4) {
			WeShopMessageHistroyListView.getActivity(this.historyView).setResult(60235);
		}

	}
}
