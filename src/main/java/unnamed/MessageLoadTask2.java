/*
 * Fetches one page of 20 conversations for the view's current page index and stores the result on
 * the view. While the fetch runs, the view's loading flag is set. On success the view's
 * triggerLoad takes over. On an unsuccessful status or any exception, the flag is cleared and a
 * failure or error task is posted to the view's handler, so the dialog is shown on that handler's
 * thread.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

public final class MessageLoadTask2 implements Runnable {
	final WeShopMessageLastListView view;

	public MessageLoadTask2(WeShopMessageLastListView paramWeShopMessageLastListView) {
		this.view = paramWeShopMessageLastListView;
	}

	@Override
	public final void run() {
		WeShopMessageLastListView.setLoading(this.view, true);
		try {
			WeShopMessageLastListView.setData(
					this.view,
					ApiClient.fetchMsgLastList(WeShopMessageLastListView.getActivity(this.view), 20,
							WeShopMessageLastListView.getPageIndex(this.view)));
			if (!WeShopMessageLastListView.getData(this.view).status.success) {
				// Clearing the flag before posting lets a later load start even if the dialog is
				// never dismissed.
				WeShopMessageLastListView.setLoading(this.view, false);
				WeShopMessageLastListView.getHandler(this.view).post(new MessageLoadFailureTask2(this));
				return;
			}
			WeShopMessageLastListView.triggerLoad(this.view);
			return;
		} catch (Exception localException) {
			localException.printStackTrace();
			WeShopMessageLastListView.setLoading(this.view, false);
			WeShopMessageLastListView.getHandler(this.view).post(new MessageLoadErrorTask2(this, localException));
		}
	}
}
