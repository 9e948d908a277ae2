/*
 * Toggles the current item's favorite state in the background. It removes the favorite if the item
 * is marked as one and adds it otherwise, then posts a result task to the page handler. The cart
 * helper shown by FavoriteClickListener is dismissed whether the call succeeds, fails or throws.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class FavoriteToggleTask implements Runnable {
	final FavoriteClickListener owner;
	
	FavoriteToggleTask(FavoriteClickListener parent) {
		owner = parent;
	}
	
	public final void run() {
		try {
			if (WeShopDetailPageView.getItemInfo(owner.view).itemInfo.isUserFav) {
				FavoriteResult result = ApiClient.deleteFavorite(WeShopDetailPageView.getActivity(owner.view), WeShopDetailPageView.getItemInfo(owner.view).itemInfo.itemId, WeShopDetailPageView.getItemInfo(owner.view).itemInfo.gid);
				// The count changes before the result is checked, so it is decremented even when
				// the server reports failure.
				WeShopDetailPageView.getItemInfo(owner.view).itemInfo.userFavCount--;
				if (result.status.success != true) {
					WeShopDetailPageView.getPageHandler(owner.view).post(new FavoriteResultPoster(this, result));
				} else {
					WeShopDetailPageView.getPageHandler(owner.view).post(new RemoveItemTask2(this, result));
				}
			} else {
				BaseActivity activity = WeShopDetailPageView.getActivity(owner.view);
				long itemId = WeShopDetailPageView.getItemInfo(owner.view).itemInfo.itemId;
				long groupId = WeShopDetailPageView.getItemInfo(owner.view).itemInfo.gid;
				String apiUrl = ApiParams.resolveBaseUrl(activity, "") + "/weshop/item/WsUserFavAdd." + ApiParams.format + "?ItemId=" + itemId + "&gid=" + groupId + ApiParams.buildQuery(activity);
				FavoriteResult result = new FavoriteResult(NetworkHelper.getJsonCached(activity, apiUrl, 0, true, false));
				// Likewise, this count is incremented whatever the server answers.
				WeShopDetailPageView.getItemInfo(owner.view).itemInfo.userFavCount++;
				if (result.status.success != true) {
					WeShopDetailPageView.getPageHandler(owner.view).post(new ApplyTextTask(this, result));
				} else {
					WeShopDetailPageView.getPageHandler(owner.view).post(new InsertFirstItemTask(this, result));
				}
			}
			WeShopDetailPageView.getCartHelper(owner.view).dismiss();
		} catch (Exception e) {
			// Also dismissed here so the helper does not stay open after an exception.
			WeShopDetailPageView.getCartHelper(owner.view).dismiss();
			e.printStackTrace();
		}
	}
}
