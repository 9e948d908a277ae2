/*
 * Runs on the message history view's handler after a failed send. It opens a dialog on that view
 * that shows the return code from the server's response.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

final class SendMessageFailureRunnable implements Runnable {
	
	private SendMessageRunnable task;
	
	private MsgItemResult response;
	
	SendMessageFailureRunnable(SendMessageRunnable task, MsgItemResult response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public final void run() {
		// display error message dialog
		WeShopMessageHistroyListView.showDialog(task.chatView.historyView, WeShopMessageHistroyListView.getActivity(task.chatView.historyView), response.status.returnCode);
	}

}
