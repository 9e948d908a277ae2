/*
 * When run, passes the stored activity and item to ActionLauncher.startAction with a null third
 * argument. This lets the launch run later on whatever thread or handler runs this task.
 */
package unnamed;

import cn.ralrotra.client2119934.main;

public final class OpenPageTask implements Runnable {
   private main activity;
   private ActionItem pageItem;

   public OpenPageTask(main activity, ActionItem pageItem) {
      this.activity = activity;
      this.pageItem = pageItem;
   }

   @Override
   public final void run() {
      ActionLauncher.startAction(this.activity, this.pageItem, null);
   }
}
