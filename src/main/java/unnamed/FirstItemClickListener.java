/*
 * On click, launches the action item of the first related item of the detail page's item, cast to
 * OrderAction.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class FirstItemClickListener implements View.OnClickListener {
   private WeShopDetailPageView view;

   public FirstItemClickListener(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      // relatedItems must hold at least one entry, and its first entry must be an OrderAction.
      ActionLauncher.startAction(WeShopDetailPageView.getActivity(this.view), ((OrderAction)WeShopDetailPageView.getItemInfo(this.view).relatedItems.get(0)).actionItem, null);
   }
}
