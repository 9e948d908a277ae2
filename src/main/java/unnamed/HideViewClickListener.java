/*
 * Click listener that sets the activity's tip layout to GONE, which also removes it from the
 * layout pass.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;

public final class HideViewClickListener
  implements View.OnClickListener
{
  private BaseActivity activity;

  public HideViewClickListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.tipLayout.setVisibility(View.GONE);
  }
}
