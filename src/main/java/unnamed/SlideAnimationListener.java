/*
 * Rotates the header arrow while the item preview slides in: 180 degrees when the animation starts
 * and 360 when it ends, which looks the same as 0. View.setRotation exists only from API level 11,
 * so older devices skip the rotation.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Animation;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

final class SlideAnimationListener implements Animation.AnimationListener {
	   private ItemPreviewClickListener listener;

	   SlideAnimationListener(ItemPreviewClickListener listener) {
		   this.listener = listener;
		}
	   @Override
	   public final void onAnimationEnd(Animation animation) {
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	     WeShopMessageHistroyListView.getArrowView(listener.adapter.view).setRotation(360);
	    }
	   }

	   @Override
	   public final void onAnimationRepeat(Animation animation) {

	   }

	   @Override
	   public final void onAnimationStart(Animation animation) {
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
	     WeShopMessageHistroyListView.getArrowView(listener.adapter.view).setRotation(180);
	    }
	   }

	  }
