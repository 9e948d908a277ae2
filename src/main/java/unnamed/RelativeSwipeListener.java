/*
 * Gesture callbacks for a LayoutRelative that act only while its touchable and baseTouch flags are
 * both set: a press marks the layout as scrolled, and a scroll is claimed only for a nearly
 * horizontal rightward drag.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client2119934.component.LayoutRelative;

public final class RelativeSwipeListener extends GestureDetector.SimpleOnGestureListener
{
  private LayoutRelative relative;

  public RelativeSwipeListener(LayoutRelative relative)
  {
    this.relative = relative;
  }

  public final boolean onDown( MotionEvent e)
  {
    if ((this.relative.touchable) && (this.relative.baseTouch)) {
      LayoutRelative.setScrolled(relative, true);
    }
    return super.onDown(e);
  }

  public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
  {
    if ((e1 == null) || (e2 == null) || (!this.relative.touchable) || (!this.relative.baseTouch)) {
      return false;
    }

    if ((!LayoutRelative.isScrolled(relative)) && (LayoutRelative.getScrollListener(relative) != null)) {
      LayoutRelative.getScrollListener(relative);
    }

    // Example: x going from 100 to 150 with y moving 3 returns true; any leftward drag, or y
    // moving 6 or more, returns false.
    return (e1.getX() - e2.getX() < 0.0F) && (Math.abs(e1.getY() - e2.getY()) < 6.0F);
  }
}
