/*
 * After a login check, shows the page's cart helper and starts a LoadTask on a new thread;
 * LoadTask dismisses the helper when it finishes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class LoadClickListener implements View.OnClickListener {
   final WeShopDetailPageView view;

   public LoadClickListener(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      // When checkLogin returns false, nothing is shown or started.
      if(AppUtils.checkLogin((Context) WeShopDetailPageView.getActivity(this.view))) {
         WeShopDetailPageView.getCartHelper(this.view).show();
         (new Thread(new LoadTask(this))).start();
      }

   }
}
