/*
 * Listens for activity results on behalf of the message list view; any other result code is
 * ignored, and requestCode and data are not used.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

public final class MessageActivityResultHandler implements ActivityResultListener {
	private WeShopMessageLastListView onActivityResult;

	public MessageActivityResultHandler(WeShopMessageLastListView paramWeShopMessageLastListView) {
		this.onActivityResult = paramWeShopMessageLastListView;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
		// 60235 signals that the opened page changed something, so reload from the first page
		if (resultCode == 60235) {
			WeShopMessageLastListView.getItems(this.onActivityResult).clear();
			// The adapter is notified right after clearing, so the list shows empty until the
			// refresh task adds rows again.
			WeShopMessageLastListView.getAdapter(this.onActivityResult).notifyDataSetChanged();
			// The page index goes back to 1 before the task starts, so the task reads the first
			// page.
			WeShopMessageLastListView.resetPageIndex(this.onActivityResult, 1);
			new Thread(WeShopMessageLastListView.getRefreshTask(this.onActivityResult)).start();
		}
	}
}
