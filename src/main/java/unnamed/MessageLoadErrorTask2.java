/*
 * Runnable that shows an error dialog on the message list view with a caught exception's message;
 * it holds the load task only to reach its view.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

final class MessageLoadErrorTask2 implements Runnable {
	private MessageLoadTask2 task;
	private Exception error;

	MessageLoadErrorTask2(MessageLoadTask2 paramMessageLoadTask, Exception paramException) {
		this.task = paramMessageLoadTask;
		this.error = paramException;
	}

	@Override
	public final void run() {
		WeShopMessageLastListView.showDialog(this.task.view, WeShopMessageLastListView.getActivity(this.task.view),
				this.error.getMessage());
	}
}
