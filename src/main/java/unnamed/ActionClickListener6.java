/*
 * Launches the item's "more comments" action on click, passing the detail page's activity and the
 * commentMore action item from the item's comment section to ActionLauncher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ActionClickListener6 implements View.OnClickListener {
   private WeShopDetailPageView view;

   public ActionClickListener6(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      ActionLauncher.startAction(WeShopDetailPageView.getActivity(this.view), WeShopDetailPageView.getItemInfo(this.view).comment.commentMore, null);
   }
}
