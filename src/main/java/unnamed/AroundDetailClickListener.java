package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopAroundDetailView;

public final class AroundDetailClickListener implements View.OnClickListener {
	private WeShopAroundDetailView view;
	private ShopLocation shop;

	public AroundDetailClickListener(WeShopAroundDetailView view, ShopLocation shop) {
		this.view = view;
		this.shop = shop;
	}

	public final void onClick(View v) {
		WeShopAroundDetailView.getActivity(view).startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop.phone)));
	}
}
