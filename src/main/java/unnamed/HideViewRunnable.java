package unnamed;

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
    this.activity.tipLayout.setVisibility(8);
  }
}
