/*
 * UI half of a successful search. It dismisses the loading dialog and shows the freshly built
 * product rows.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopShopHomeView;

final class SearchSuccessRunnable implements Runnable {
	private SearchItemsTask task;
	
	SearchSuccessRunnable(SearchItemsTask task){
		this.task = task;
	}

	public final void run(){
		WeShopShopHomeView.getLoadingDialog(this.task.view).dismiss();

		// The first success creates the row adapter and attaches it; later ones swap its rows and
		// notify.
		if (WeShopShopHomeView.getRowAdapter(this.task.view) == null) {
			WeShopShopHomeView.setRowAdapter(this.task.view, new ProductRowAdapter(this.task.view, WeShopShopHomeView.getActivity(this.task.view), WeShopShopHomeView.getProductRows(this.task.view)));
			WeShopShopHomeView.getProductListView(this.task.view).setAdapter(WeShopShopHomeView.getRowAdapter(this.task.view));
		} else {
			WeShopShopHomeView.getRowAdapter(this.task.view).setRows(WeShopShopHomeView.getProductRows(this.task.view));
			WeShopShopHomeView.getRowAdapter(this.task.view).notifyDataSetChanged();

			// The search-submitted flag is cleared only on the update path.
			if (WeShopShopHomeView.isSearchSubmitted(this.task.view)) {
				WeShopShopHomeView.setSearchSubmitted(this.task.view, false);
			}
		}
	}
}
