/*
 * Click listener that toggles the given activity's menu bar each time the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;

public final class FragmentClickListener
  implements View.OnClickListener
{
  private BaseActivity activity;

  public FragmentClickListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.menuBar.toggle();
  }
}
