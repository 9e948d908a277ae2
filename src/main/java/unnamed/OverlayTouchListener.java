package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;

// A touch on the overlay hides the menu bar and goes on to the page below.
public final class OverlayTouchListener
  implements View.OnTouchListener
{
  private BaseActivity activity;

  public OverlayTouchListener(BaseActivity paramBaseActivity)
  {
    this.activity = paramBaseActivity;
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.activity.resetMenuBar();
    return false;
  }
}
