/*
 * Runnable that shows the view's failure dialog after an unsuccessful history fetch.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

final class MessageLoadFailureTask implements Runnable {

	private MessageLoadTask task;
	
	MessageLoadFailureTask(MessageLoadTask param) {
		task = param;
	}

	@Override
	public final void run() {
		  // Reads the stored response's return code, so the fetch must set the response before
		  // posting this task.
		  WeShopMessageHistroyListView.showDialog(task.view, WeShopMessageHistroyListView.getActivity(task.view), WeShopMessageHistroyListView.getResponse(task.view).status.returnCode);
      
	}
  
}
