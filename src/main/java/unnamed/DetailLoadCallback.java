/*
 * On refresh of the detail page, starts up to two background tasks. A cart-count task runs when
 * the page has its second text view and the item's shop uses a cart. A login check runs when the
 * app is not logged in.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Build;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class DetailLoadCallback implements RefreshCallback {
	
	public DetailLoadCallback(WeShopDetailPageView view, ShopItemInfo itemInfo) {
		this.view = view;
		this.detailParams = itemInfo;
	}
	
	@Override
	public final void onRefresh() {
		if(WeShopDetailPageView.getSecondText(view) != null && detailParams.ownerShop.useShopCart) {
			// The task is stored on the view before it starts, so the view holds the same instance
			// that runs.
			WeShopDetailPageView.setSkuHolder(view,
					new CartCountTask(
							WeShopDetailPageView.getActivity(view),
							WeShopDetailPageView.getSecondText(view),
							null, detailParams.hideCart));
			// executeOnExecutor exists only from API 11, where the thread pool lets both tasks run
			// side by side. Older versions fall back to plain execute.
			if (Build.VERSION.SDK_INT >= 11) {
				WeShopDetailPageView.getSkuHolder(view).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				WeShopDetailPageView.getSkuHolder(view).execute();
			}
		}
		if(!MyApplication.weshopLoggedIn) {
			WeShopDetailPageView.setDialogHelper(view, new LoginCheckTask(WeShopDetailPageView.getActivity(view)));
			if (Build.VERSION.SDK_INT >= 11) {
				WeShopDetailPageView.getDialogHelper(view).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				WeShopDetailPageView.getDialogHelper(view).execute();
			}
		}
	}
		
	private WeShopDetailPageView view;
	private ShopItemInfo detailParams;
	
}
