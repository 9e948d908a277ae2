/*
 * When the page is destroyed, calls cancel(true) on the objects returned by getDialogHelper and
 * getSkuHolder, skipping either one that is null.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class TaskCancelHandler implements Cancelable {
   private WeShopDetailPageView view;

   public TaskCancelHandler(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onDestroy() {
      if(WeShopDetailPageView.getDialogHelper(this.view) != null) {
         WeShopDetailPageView.getDialogHelper(this.view).cancel(true);
      }

      if(WeShopDetailPageView.getSkuHolder(this.view) != null) {
         WeShopDetailPageView.getSkuHolder(this.view).cancel(true);
      }

   }
}
