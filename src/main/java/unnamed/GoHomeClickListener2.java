/*
 * Returns from the order list to the main activity by starting it with an intent built from the
 * view's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.main;
import cn.ralrotra.client2119934.view.WeShopMyOrderView;

public final class GoHomeClickListener2 implements android.view.View.OnClickListener {
	private WeShopMyOrderView view;

	public GoHomeClickListener2(WeShopMyOrderView paramWeShopMyOrderView) {
		this.view = paramWeShopMyOrderView;
	}

	@Override
	public final void onClick(View paramView) {
		Intent localIntent = new Intent(WeShopMyOrderView.getActivity(this.view), main.class);
		// setFlags replaces any existing flags and addFlags then ORs in the second value, so the
		// intent carries both.
		localIntent.setFlags(67108864);
		localIntent.addFlags(536870912);
		WeShopMyOrderView.getActivity(this.view).startActivity(localIntent);
	}
}
