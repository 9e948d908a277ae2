/*
 * Sends an unfollow request using the owner shop's unFollow action parameter and, on a successful
 * result, posts a DetailPageErrorRunnable with that result to the page handler.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ImageLoadTask implements Runnable {
   final WeShopDetailPageView view;

   public ImageLoadTask(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void run() {
      try {
         FollowResult result = ApiClient.unfollowUser(this.view.getContext(), WeShopDetailPageView.getItemInfo(this.view).ownerShop.unFollow.actionParam);
         if(result.status.success) {
            WeShopDetailPageView.getPageHandler(this.view).post(new DetailPageErrorRunnable(this, result));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
