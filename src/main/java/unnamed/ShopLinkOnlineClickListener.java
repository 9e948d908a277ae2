/*
 * Launches the owner shop's sendMsg action on click, but only when the login check on the page's
 * activity passes; otherwise no action is launched.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ShopLinkOnlineClickListener implements View.OnClickListener {
   private WeShopDetailPageView view;

   public ShopLinkOnlineClickListener(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      if(AppUtils.checkLogin((Context) WeShopDetailPageView.getActivity(this.view))) {
         ActionLauncher.startAction(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getItemInfo(this.view).ownerShop.sendMsg, null);
      }

   }
}
