/*
 * Posted by LoadTask when the CommentResult reports failure; shows an alert on the detail page
 * with the result's return code.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class LoadFailureTask implements Runnable {
   private LoadTask owner;
   private CommentResult result;

   LoadFailureTask(LoadTask owner, CommentResult result) {
      this.owner = owner;
      this.result = result;
   }

   @Override
   public final void run() {
      WeShopDetailPageView.showAlert(this.owner.owner.view, WeShopDetailPageView.getActivity(this.owner.owner.view), this.result.statusInfo.returnCode);
   }
}
