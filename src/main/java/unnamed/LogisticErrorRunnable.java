/*
 * Shows the logistic view's error dialog with the response's return code, reaching the view
 * through the chain of runnables and the click listener.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopLogisticView;

final class LogisticErrorRunnable implements Runnable {
	
	private LogisticResultRunnable task;
	
	LogisticErrorRunnable(LogisticResultRunnable task) {
		this.task = task;
	}

	@Override
	public final void run() {
		WeShopLogisticView.showDialog(task.task.listener.view, WeShopLogisticView.getActivity(task.task.listener.view), task.response.status.returnCode);
	}

}
