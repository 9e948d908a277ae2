/*
 * Click listener that finishes the given activity, closing that screen when the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;

public final class FinishClickListener
  implements View.OnClickListener
{
  private BaseActivity activity;

  public FinishClickListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
