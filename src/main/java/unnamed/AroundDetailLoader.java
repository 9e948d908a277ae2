package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopAroundDetailView;

public final class AroundDetailLoader implements Runnable {
	private WeShopAroundDetailView view;

	public AroundDetailLoader(WeShopAroundDetailView view) {
		this.view = view;
	}

	public final void run() {
		ShopLocation shop = WeShopAroundDetailView.getDetailData(view);
		BaseActivity activity = WeShopAroundDetailView.getActivity(view);
		activity.showTitle(shop.shopName);
		if (!shop.image.equals(""))
			activity.resourceManager.loadImage(activity, shop.image, WeShopAroundDetailView.getCoverImage(view), 70, 70, "", 0);
		WeShopAroundDetailView.getTitleText(view).setText(shop.shopName);
		WeShopAroundDetailView.getAddressText(view).setText(shop.address);
		WeShopAroundDetailView.getPhoneText(view).setText(shop.phone);
		WeShopAroundDetailView.getHoursText(view).setText(shop.businessHour);
		WeShopAroundDetailView.getPriceText(view).setText(shop.distance);
		WeShopAroundDetailView.getWebView(view).loadDataWithBaseURL(ApiParams.resolveBaseUrl(activity, ""), shop.promoDetails, "text/html", "utf-8", "");
	}
}
