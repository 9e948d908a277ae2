/*
 * Shows the message history view's dialog with the message of an exception caught by a
 * MessageLoadTask, passing the error on to the view.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

final class MessageLoadErrorTask implements Runnable {

	private MessageLoadTask task;
	private Exception error;
	
	MessageLoadErrorTask(MessageLoadTask param,Exception e) {
		task = param;
		error = e;
	}
	
	@Override
	public final void run() {
		WeShopMessageHistroyListView.showDialog(task.view, WeShopMessageHistroyListView.getActivity(task.view), error.getMessage());
	}
  
}
