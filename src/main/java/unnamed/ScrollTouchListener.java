/*
 * On each touch, resets the activity's menu bar, then sets whether its touch layout accepts
 * touches.
 */
package unnamed;

import android.view.MotionEvent;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class ScrollTouchListener implements TouchListener {
   private WeShopDetailPageView view;

   public ScrollTouchListener(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onTouch(MotionEvent event) {
      WeShopDetailPageView.getActivity(this.view).resetMenuBar();
      // Touch is turned off only while loading with the gallery away from position 0; any other
      // state turns it back on.
      if(WeShopDetailPageView.isLoading(this.view) && WeShopDetailPageView.getImageGallery(this.view).getSelectedItemPosition() != 0) {
         WeShopDetailPageView.getActivity(this.view).touchLayout.setTouchable(false);
      } else {
         WeShopDetailPageView.getActivity(this.view).touchLayout.setTouchable(true);
      }

   }
}
