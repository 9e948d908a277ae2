/*
 * Opens BaseActivity with the item's itemDetails under "Pictures" and a new action item of type
 * 200002 under "ActionItem".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class PicturesClickListener implements View.OnClickListener {
   private WeShopDetailPageView view;

   public PicturesClickListener(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      Intent intent = new Intent(WeShopDetailPageView.getActivity(this.view), BaseActivity.class);
      intent.putExtra("Pictures", WeShopDetailPageView.getItemInfo(this.view).itemDetails);
      ActionItem actionItem = new ActionItem();
      // Only the type is set; the action item's other fields keep their defaults.
      actionItem.actionType = 200002;
      intent.putExtra("ActionItem", actionItem);
      WeShopDetailPageView.getActivity(this.view).startActivity(intent);
   }
}
