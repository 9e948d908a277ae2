/*
 * On a tap, starts the action held by the owning shop of the page's current item, passing the
 * page's activity and no extra argument to ActionLauncher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ShopLinkClickListener2 implements View.OnClickListener {
    private WeShopDetailPageView detailPage;

    public ShopLinkClickListener2(WeShopDetailPageView view) {
        super();
        this.detailPage = view;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = WeShopDetailPageView.getActivity(this.detailPage);
        // The page's item info and its ownerShop must already be set, since both are dereferenced
        // here.
        ActionLauncher.startAction(activity, WeShopDetailPageView.getItemInfo(this.detailPage).ownerShop.shop, null);
    }
}
