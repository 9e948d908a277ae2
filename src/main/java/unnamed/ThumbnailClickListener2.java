/*
 * On a tap of the loaded thumbnail, launches the first ActionItem through ActionLauncher. It then
 * cancels PhoneGap's pending load callback, hides its root view and counts down the done latch; an
 * empty list makes the tap do nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.PhoneGap;

final class ThumbnailClickListener2 implements View.OnClickListener
{
  ThumbnailClickListener2(ThumbnailLoader paramThumbnailLoader) {
	  this.loader = paramThumbnailLoader;
  }

  public final void onClick(View paramView)
  {
    if (this.loader.items.size() > 0)
    {
      ActionLauncher.startAction(this.loader.phoneGap, (ActionItem)this.loader.items.get(0), null);
      this.loader.phoneGap.handler.removeCallbacks(PhoneGap.getLoadRunnable(this.loader.phoneGap));
      this.loader.phoneGap.root.setVisibility(View.GONE);
      PhoneGap.getDoneLatch().countDown();
    }
  }

private ThumbnailLoader loader;
}
