/*
 * Runnable posted to the view's handler after a failed submit; it shows the reply's returnCode,
 * reaching the view through OrderSubmitTask2 and its OrderPayClickListener.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class OrderSubmitErrorTask implements Runnable {
	private TradeInfo result;
	private OrderSubmitTask2 task;

	OrderSubmitErrorTask(OrderSubmitTask2 paramOrderSubmitTask, TradeInfo paramTradeInfo) {
		this.task = paramOrderSubmitTask;
		this.result = paramTradeInfo;
	}

	@Override
	public final void run() {
		WeShopOrderSubmitView.showErrorDialog(this.task.task.view,
				WeShopOrderSubmitView.getActivity(this.task.task.view), this.result.statusInfo.returnCode);
	}
}
