/*
 * Applies the content info's module page to the scroll view. It sets the background color when
 * that color is non-zero and starts loading the background image when one is named. It then binds
 * the modules into the page layout. The module page is read without a null check, so it must be
 * set before this runs.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.main;

public final class ModulePageTask implements Runnable {
   private main activity;

   public ModulePageTask(main activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      if(main.getContentInfo(this.activity).modulePage.bgColor != 0) {
         main.getScrollView(this.activity).setBackgroundColor(main.getContentInfo(this.activity).modulePage.bgColor);
      }

      if(main.getContentInfo(this.activity).modulePage.bgImage != null && !main.getContentInfo(this.activity).modulePage.bgImage.equals("")) {
         (new AvatarLoadTask(this.activity, main.getScrollView(this.activity), main.getContentInfo(this.activity).modulePage.bgImage)).execute();
      }

      ApiClient.printDebug("addModulePage          1");
      // Only a true result switches the views and clears loading; on false nothing further
      // changes, so the loading state stays as it was.
      if(main.getPageLayout(this.activity).bindModules(main.getContentInfo(this.activity).modulePage, null)) {
         main.getScrollView(this.activity).setVisibility(View.VISIBLE);
         this.activity.findViewById(2131362066).setVisibility(View.GONE);
         this.activity.findViewById(2131362073).setVisibility(View.GONE);
         this.activity.findViewById(2131362070).setVisibility(View.VISIBLE);
         this.activity.findViewById(2131362072).setVisibility(View.VISIBLE);
         main.setGoHome(true);
         main.setContentLoading(this.activity, false);
      }
   }
}
