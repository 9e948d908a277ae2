/*
 * Updates the detail page after the user is added to the item's favourites. It shows the photo
 * section and grid, marks the item as favourited and puts the user from the result at the head of
 * the list. It then trims the list and binds a new grid adapter. The chain this.owner.owner.view
 * leads from the FavoriteToggleTask back to the page view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class InsertFirstItemTask implements Runnable {
   private FavoriteToggleTask owner;
   private FavoriteResult entry;

   InsertFirstItemTask(FavoriteToggleTask owner, FavoriteResult entry) {
      this.owner = owner;
      this.entry = entry;
   }

   @Override
   public final void run() {
      WeShopDetailPageView.getPhotoSection(this.owner.owner.view).setVisibility(View.VISIBLE);
      WeShopDetailPageView.getPhotoGrid(this.owner.owner.view).setVisibility(View.VISIBLE);
      WeShopDetailPageView.updatePhotoBadge(this.owner.owner.view);
      // Sets the favourite image to the resource used for the favourited state.
      WeShopDetailPageView.getFavoriteImage(this.owner.owner.view).setImageResource(2130837702);
      WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.isUserFav = true;
      WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList.add(0, this.entry.userFav);
      // The more link follows the server's userFavCount, not the list length: a count of 7 shows
      // it, while 6 or fewer hides it.
      if (WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavCount > 6) {
         WeShopDetailPageView.getMoreLayout(this.owner.owner.view).setVisibility(View.VISIBLE);
      } else {
         WeShopDetailPageView.getMoreLayout(this.owner.owner.view).setVisibility(View.GONE);
      }

      // Keep at most six users in the strip
      if (WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList.size() > 6) {
         // The insert at the front made the list one longer, so removing the tail entry takes
         // seven entries back to six and drops the last user shown.
         WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList.remove(WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList.size() - 1);
      }

      // A new adapter is built over the updated list each time instead of notifying the previous
      // one.
      WeShopDetailPageView.setPhotoAdapter(this.owner.owner.view, new PhotoGridAdapter(this.owner.owner.view, WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList));
      WeShopDetailPageView.getPhotoGrid(this.owner.owner.view).setAdapter(WeShopDetailPageView.getPhotoAdapter(this.owner.owner.view));
   }
}
