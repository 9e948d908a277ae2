/*
 * Fetches logistics data for the chosen item's actionParam off the UI thread and dismisses the
 * loader whether or not the fetch works. It posts a LogisticResultRunnable to the view's handler
 * only when the fetch succeeds.
 */
package unnamed;

import android.content.Context;

import cn.ralrotra.client2119934.view.WeShopLogisticView;

final class LogisticQueryRunnable implements Runnable {
	
	final LogisticItemClickListener listener;
	
	LogisticQueryRunnable(LogisticItemClickListener l) {
		this.listener = l;
	}

	@Override
	public final void run() {
		final LogisticsResult vs;
		try {
			vs = ApiClient.fetchLogisticInfo((Context) WeShopLogisticView.getActivity(listener.view), listener.item.actionParam);
			WeShopLogisticView.getLoader(listener.view).dismiss();
			WeShopLogisticView.getHandler(listener.view).post(new LogisticResultRunnable(this, vs));
		} catch (Exception e) {
			WeShopLogisticView.getLoader(listener.view).dismiss();
			e.printStackTrace();
		}
	}

}
