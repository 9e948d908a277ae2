/*
 * Opens the first item of the page list through ActionLauncher. With more than one item it also
 * passes a holder wrapping a new ZoneInfo, and an empty list does nothing.
 */
package unnamed;

import android.app.Activity;

public final class OpenPagesTask implements Runnable {
   private Activity activity;
   private ZoneInfo pageList;

   public OpenPagesTask(Activity activity, ZoneInfo pageList) {
      this.activity = activity;
      this.pageList = pageList;
   }

   @Override
   public final void run() {
      if(this.pageList.items.size() > 1) {
         ZoneInfo pages = new ZoneInfo();
         // The new ZoneInfo shares the same list object rather than a copy.
         pages.items = this.pageList.items;
         ActionHolder holder = new ActionHolder(true, pages, null);
         ActionLauncher.startAction(this.activity, this.pageList.items.get(0), holder);
      } else if(this.pageList.items.size() == 1) {
         ActionLauncher.startAction(this.activity, this.pageList.items.get(0), null);
      }
   }
}
