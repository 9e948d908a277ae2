/*
 * When tapped, checks the login, shows the detail view's cart helper, then toggles the favorite on
 * a new thread; FavoriteToggleTask dismisses the helper when it finishes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class FavoriteClickListener implements View.OnClickListener {
	final WeShopDetailPageView view;
	
	public FavoriteClickListener(WeShopDetailPageView aview) {
		view = aview;
	}
	
	public final void onClick(View crvl) {
		if (AppUtils.checkLogin((Context) WeShopDetailPageView.getActivity(view))) {
			WeShopDetailPageView.getCartHelper(view).show();
			new Thread(new FavoriteToggleTask(this)).start();
		}
	}
}
