/*
 * Starts ShareActivity with the item's title, its first picture URL when one exists, a fixed
 * description string, and the page's item listener as the action item.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ShareActivity;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ShareClickListener3 implements View.OnClickListener {
   private WeShopDetailPageView view;

   public ShareClickListener3(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      Intent intent = new Intent(WeShopDetailPageView.getActivity(this.view), ShareActivity.class);
      intent.putExtra("Title", WeShopDetailPageView.getItemInfo(this.view).itemInfo.title);
      // With an empty picture list, the ImageURL extra is left out rather than read from index 0.
      if(WeShopDetailPageView.getItemInfo(this.view).itemInfo.pictureList.size() > 0) {
         intent.putExtra("ImageURL", (String)WeShopDetailPageView.getItemInfo(this.view).itemInfo.pictureList.get(0));
      }

      intent.putExtra("Description", "description");
      // The "ActionItem" extra is whatever getItemListener returns.
      intent.putExtra("ActionItem", WeShopDetailPageView.getItemListener(this.view));
      WeShopDetailPageView.getActivity(this.view).startActivity(intent);
   }
}
