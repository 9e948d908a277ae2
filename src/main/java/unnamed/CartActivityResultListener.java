/*
 * Reloads the cart view when an activity returns with one of the two request codes it checks.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopCartView;

public final class CartActivityResultListener implements ActivityResultListener {
	private WeShopCartView view;
	
	public CartActivityResultListener(WeShopCartView aview) {
		view = aview;
	}
	
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if ((requestCode == 60123) && (resultCode == 10009))
			WeShopCartView.startLoadThread(view);
		// 60234 is also the request code FavoriteListTask uses in mode 1; if the view is busy, the
		// flag is cleared, the cart reloads and the select-all icon is reset, and otherwise
		// nothing happens.
		if (requestCode == 60234) {
		     if (WeShopCartView.isBusy(view) == true) {
		          WeShopCartView.resetBusy(view, false);
		          WeShopCartView.startLoadThread(view);
		          WeShopCartView.getSelectAllIcon(view).setImageDrawable(WeShopCartView.getActivity(view).getResources().getDrawable(2130837742/*R.drawable.checkbox_01*/));
		     }
		}
	}
}
