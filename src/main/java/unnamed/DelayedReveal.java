/*
 * Shows the ad layout with the ad info's background color, then posts the activity's refresh task
 * on the main handler to run after the ad info's refreshDelay.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.main;

public final class DelayedReveal implements Runnable {
   private main activity;

   public DelayedReveal(main activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      main.getAdLayout(this.activity).setBackgroundColor(main.getContentInfo(this.activity).advInfo.backgroundColor);
      main.getAdLayout(this.activity).setVisibility(View.VISIBLE);
      main.getMainHandler().postDelayed(main.getRefreshTask(this.activity), main.getContentInfo(this.activity).advInfo.refreshDelay);
   }
}
