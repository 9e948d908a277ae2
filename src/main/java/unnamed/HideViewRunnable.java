/*
 * Runnable that sets the given activity's tip layout to GONE; it touches a view, so it must run on
 * the UI thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;

public final class HideViewRunnable
  implements Runnable
{
  private BaseActivity activity;

  public HideViewRunnable(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }

  public final void run()
  {
    this.activity.tipLayout.setVisibility(View.GONE);
  }
}
