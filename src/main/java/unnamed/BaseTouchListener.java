/*
 * Touch listener that resets a BaseActivity's menu bar on every touch event, whatever its action.
 */
package unnamed;

import android.view.MotionEvent;

import cn.ralrotra.client2119934.BaseActivity;

public final class BaseTouchListener
  implements TouchListener
{
  private BaseActivity activity;

  public BaseTouchListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }

  public final void onTouch(MotionEvent paramMotionEvent)
  {
    this.activity.resetMenuBar();
  }
}
