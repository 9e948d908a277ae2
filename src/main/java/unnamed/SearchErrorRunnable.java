/*
 * Posted by SearchItemsTask when the search throws; it only dismisses the loading dialog and shows
 * no message.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

final class SearchErrorRunnable implements Runnable {
	private SearchItemsTask task;
	
	SearchErrorRunnable( SearchItemsTask task ){
		this.task = task;
	}

	public final void run(){
		WeShopShopHomeView.getLoadingDialog(this.task.view).dismiss();
	}
}
