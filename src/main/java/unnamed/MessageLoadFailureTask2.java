/*
 * Runnable posted to the view's handler after an unsuccessful fetch; it shows a dialog built from
 * the return code in the view's last fetched data.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

final class MessageLoadFailureTask2 implements Runnable {
	private MessageLoadTask2 task;

	MessageLoadFailureTask2(MessageLoadTask2 paramMessageLoadTask) {
		this.task = paramMessageLoadTask;
	}

	@Override
	public final void run() {
		WeShopMessageLastListView.showDialog(this.task.view, WeShopMessageLastListView.getActivity(this.task.view),
				WeShopMessageLastListView.getData(this.task.view).status.returnCode);
	}
}
