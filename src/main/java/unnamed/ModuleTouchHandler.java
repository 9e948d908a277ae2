/*
 * Reacts to each touch on a module page by resetting the activity's menu bar, then letting the
 * activity's touch layout accept touches only while the page has no pending items.
 */
package unnamed;

import android.view.MotionEvent;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.ModulePageLayout;

public final class ModuleTouchHandler implements TouchListener
{
  private ModulePageLayout page;
  private BaseActivity activity;

  public ModuleTouchHandler(ModulePageLayout modulePageLayout, BaseActivity activity)
  {
    this.page = modulePageLayout;
    this.activity = activity;
  }

  @Override
  public final void onTouch(MotionEvent event)
  {
    this.activity.resetMenuBar();
    if (ModulePageLayout.hasPendingItems(this.page))
      this.activity.touchLayout.setTouchable(false);
    else
      this.activity.touchLayout.setTouchable(true);
  }
}
