package unnamed;

import cn.ralrotra.client2119934.main;

public final class OpenPagesTask implements Runnable {
   private main activity;
   private ZoneInfo pageList;

   public OpenPagesTask(main activity, ZoneInfo pageList) {
      this.activity = activity;
      this.pageList = pageList;
   }

   @Override
   public final void run() {
      if(this.pageList.items.size() > 1) {
         ZoneInfo pages = new ZoneInfo();
         pages.items = this.pageList.items;
         ActionHolder holder = new ActionHolder(true, pages, null);
         ActionLauncher.startAction(this.activity, (ActionItem)this.pageList.items.get(0), holder);
      } else if(this.pageList.items.size() == 1) {
         ActionLauncher.startAction(this.activity, (ActionItem)this.pageList.items.get(0), null);
      }
   }
}
