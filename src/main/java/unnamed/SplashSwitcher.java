/*
 * Hides one view and shows another in the activity held by the given WindowSetupTask.
 */
package unnamed;

import android.view.View;

final class SplashSwitcher implements Runnable {
   private WindowSetupTask task;

   SplashSwitcher(WindowSetupTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.activity.findViewById(2131362066).setVisibility(View.GONE);
      this.task.activity.findViewById(2131362068).setVisibility(View.VISIBLE);
   }
}
