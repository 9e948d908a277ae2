/*
 * Posted by SearchItemsTask when the server reports failure. It dismisses the loading dialog and
 * shows the returned code in an error dialog.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

final class SearchFailureRunnable implements Runnable {
	private ItemListResult2 result;
	private SearchItemsTask task;
	
	SearchFailureRunnable( SearchItemsTask task, ItemListResult2 result ){
		this.task = task;
		this.result = result;
	}

	public final void run(){
		WeShopShopHomeView.getLoadingDialog(this.task.view).dismiss();
		WeShopShopHomeView.showErrorDialog(this.task.view, WeShopShopHomeView.getActivity(this.task.view), result.statusInfo.returnCode);
		// A null row adapter means no page has loaded yet, so the list is explicitly emptied; rows
		// from earlier pages otherwise stay.
		if (WeShopShopHomeView.getRowAdapter(this.task.view) == null) {
			WeShopShopHomeView.getProductListView(this.task.view).setAdapter(null);
		}
	}
}
