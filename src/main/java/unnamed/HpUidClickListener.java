/*
 * Builds an action item of type 200009 whose parameter carries the shop owner's uid, then launches
 * it from the detail page's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class HpUidClickListener implements View.OnClickListener {
   private WeShopDetailPageView view;

   public HpUidClickListener(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      ActionItem actionItem = new ActionItem();
      actionItem.actionType = 200009;
      StringBuilder builder = new StringBuilder();
      // With shoperUid 42 the parameter is "&hpUid=42".
      actionItem.actionParam = builder.append("&hpUid=").append(WeShopDetailPageView.getItemInfo(this.view).ownerShop.shoperUid).toString();
      ActionLauncher.startAction(WeShopDetailPageView.getActivity(this.view), actionItem, null);
   }
}
