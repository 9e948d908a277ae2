/*
 * Runs on the thread started by LoadClickListener: sends the quantity input's text to
 * ApiClient.addComment along with the page's ids and the owner shop's uid, then posts
 * LoadSuccessTask or LoadFailureTask to the page handler, depending on the result's success flag.
 * The cart helper is dismissed after either result and after any exception.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class LoadTask implements Runnable {
   final LoadClickListener owner;

   LoadTask(LoadClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      try {
         // Reset the ids when the input no longer contains the selected text
         if(WeShopDetailPageView.getSelectedSpec(this.owner.view) == null || WeShopDetailPageView.getQuantityInput(this.owner.view).getText().toString().indexOf(WeShopDetailPageView.getSelectedSpec(this.owner.view)) == -1) {
            // Both ids drop to 0 when no spec is selected or the input no longer contains it, so
            // the request is sent without them.
            WeShopDetailPageView.setItemId(this.owner.view, 0L);
            WeShopDetailPageView.setShopId(this.owner.view, 0L);
         }

         CommentResult result = ApiClient.addComment(WeShopDetailPageView.getActivity(this.owner.view), WeShopDetailPageView.getShopIdLong(this.owner.view), WeShopDetailPageView.getQuantityInput(this.owner.view).getText().toString(), WeShopDetailPageView.getItemId(this.owner.view), WeShopDetailPageView.getShopId(this.owner.view), WeShopDetailPageView.getItemInfo(this.owner.view).ownerShop.shoperUid, "", "");
         if(result.statusInfo.success) {
            WeShopDetailPageView.getPageHandler(this.owner.view).post(new LoadSuccessTask(this, result));
         } else {
            WeShopDetailPageView.getPageHandler(this.owner.view).post(new LoadFailureTask(this, result));
         }

         WeShopDetailPageView.getCartHelper(this.owner.view).dismiss();
      } catch (Exception e) {
         e.printStackTrace();
         WeShopDetailPageView.getCartHelper(this.owner.view).dismiss();
      }

   }
}
