/*
 * Builds an action item of type 200010 whose parameter holds the owner shop's id, then launches it
 * from the detail page's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ShopIdClickListener implements View.OnClickListener {
   private WeShopDetailPageView view;

   public ShopIdClickListener(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      ActionItem actionItem = new ActionItem();
      actionItem.actionType = 200010;
      StringBuilder builder = new StringBuilder();
      // For shopId 7 the parameter reads "&shopId=7".
      actionItem.actionParam = builder.append("&shopId=").append(WeShopDetailPageView.getItemInfo(this.view).ownerShop.shopId).toString();
      ActionLauncher.startAction(WeShopDetailPageView.getActivity(this.view), actionItem, null);
   }
}
