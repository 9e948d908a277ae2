package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;

// A tab of the activity's tab bar: loads and shows its action.
public final class TabClickListener
  implements View.OnClickListener
{
  private BaseActivity activity;
  private int index;

  public TabClickListener(BaseActivity paramBaseActivity, int paramInt)
  {
    this.activity = paramBaseActivity;
    this.index = paramInt;
  }

  public final void onClick(View paramView)
  {
    this.activity.selectTab(this.index, true);
  }
}
