/*
 * Shows a three-button dialog on the StartupController's activity. Each button gets a listener
 * built with this host, so the listener can reach the controller and, through it, the activity.
 */
package unnamed;

import android.app.AlertDialog;

final class DialogHost implements Runnable {
   final StartupController controller;

   DialogHost(StartupController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      (new AlertDialog.Builder(this.controller.activity)).setIcon(2130837672).setTitle(2131165224).setMessage(this.controller.activity.getString(2131165727)).setPositiveButton(2131165228, new OpenLoginClickListener(this)).setNeutralButton(2131165267, new OpenRegisterClickListener(this)).setNegativeButton(2131165268, new StartTaskClickListener(this)).show();
   }
}
