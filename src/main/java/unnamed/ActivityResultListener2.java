/*
 * Handles request code 60234, starting a LoadMoreTask thread only while the view's loading-more
 * flag is set.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class ActivityResultListener2 implements ActivityResultListener
  {
    final WeShopPersonalCenterView view;

    public ActivityResultListener2(WeShopPersonalCenterView view)
      {
        this.view = view;
        return;
      }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
      {
        if(requestCode == 60234 && WeShopPersonalCenterView.isLoadingMore(this.view))
          {

            // Cleared before starting the thread, so another result with this code starts nothing
            // until the flag is set again.
            WeShopPersonalCenterView.setLoadingMore(this.view, false);
            new Thread(new LoadMoreTask(this)).start();
          }
        return;
      }
  }
