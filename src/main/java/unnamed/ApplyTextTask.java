/*
 * Shows an alert on the detail page with the return code of a FavoriteResult, reaching the page
 * through the owning FavoriteToggleTask's owner.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class ApplyTextTask implements Runnable {
   private FavoriteToggleTask owner;
   private FavoriteResult entry;

   ApplyTextTask(FavoriteToggleTask owner, FavoriteResult entry) {
      this.owner = owner;
      this.entry = entry;
   }

   @Override
   public final void run() {
      WeShopDetailPageView.showAlert(this.owner.owner.view, WeShopDetailPageView.getActivity(this.owner.owner.view), this.entry.status.returnCode);
   }
}
