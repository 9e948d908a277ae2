/*
 * Updates the detail page after the user is removed from the item's favourites. It refreshes the
 * badge, clears the favourite flag and image, and removes the matching user by uid. Then it either
 * rebuilds the photo grid or hides the whole photo section when no user is left.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

final class RemoveItemTask2 implements Runnable {
   private FavoriteToggleTask owner;
   private FavoriteResult entry;

   RemoveItemTask2(FavoriteToggleTask owner, FavoriteResult entry) {
      this.owner = owner;
      this.entry = entry;
   }

   @Override
   public final void run() {
      WeShopDetailPageView.updatePhotoBadge(this.owner.owner.view);
      // Sets the favourite image to the resource used for the unfavourited state.
      WeShopDetailPageView.getFavoriteImage(this.owner.owner.view).setImageResource(2130837745);
      WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.isUserFav = false;

      // The scan runs from the end and stops at the first uid match, so at most one entry is
      // removed; with no match the list is unchanged.
      for(int i = WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList.size() - 1; i >= 0; --i) {
         if (((UserBrief)WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList.get(i)).uid == this.entry.userFav.uid) {
            WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList.remove(i);
            break;
         }
      }

      if (WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList.size() > 0) {
         // The more link follows the server's userFavCount, whatever the list holds: 7 shows it
         // and 6 hides it.
         if (WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavCount > 6) {
            WeShopDetailPageView.getMoreLayout(this.owner.owner.view).setVisibility(View.VISIBLE);
         } else {
            WeShopDetailPageView.getMoreLayout(this.owner.owner.view).setVisibility(View.GONE);
         }

         WeShopDetailPageView.setPhotoAdapter(this.owner.owner.view, new PhotoGridAdapter(this.owner.owner.view, WeShopDetailPageView.getItemInfo(this.owner.owner.view).itemInfo.userFavList));
         WeShopDetailPageView.getPhotoGrid(this.owner.owner.view).setAdapter(WeShopDetailPageView.getPhotoAdapter(this.owner.owner.view));
      } else {
         // An empty list makes the grid invisible and the section gone, reversing the VISIBLE
         // states that InsertFirstItemTask sets.
         WeShopDetailPageView.getPhotoGrid(this.owner.owner.view).setVisibility(View.INVISIBLE);
         WeShopDetailPageView.getPhotoSection(this.owner.owner.view).setVisibility(View.GONE);
      }

   }
}
