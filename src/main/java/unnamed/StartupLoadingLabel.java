/*
 * Replaces the text of the view that LoadingTextUpdater also writes with a fixed string resource.
 * StartupController posts it to the main handler when startup begins.
 */
package unnamed;

import android.widget.TextView;

final class StartupLoadingLabel implements Runnable {
   private StartupController controller;

   StartupLoadingLabel(StartupController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      ((TextView)this.controller.activity.findViewById(2131362067)).setText(2131165394);
   }
}
