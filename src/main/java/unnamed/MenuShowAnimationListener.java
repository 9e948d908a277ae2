/*
 * Tracks the menu bar's state during its show animation: the animating flag is on from start to
 * end, and the bar is marked shown only once the animation finishes, just before animating is
 * cleared.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client2119934.view.BaseMenuBar;

/**
 * This class handles callbacks for the menu show animation.
 */
public final class MenuShowAnimationListener implements Animation.AnimationListener {
  private BaseMenuBar menuBar;

  public MenuShowAnimationListener(BaseMenuBar menuBar) {
    this.menuBar = menuBar;
  }

  @Override
  public final void onAnimationStart(Animation s) {
    BaseMenuBar.setAnimating(menuBar, true);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationEnd(Animation s) {
    BaseMenuBar.setShown(menuBar, true);
    BaseMenuBar.setAnimating(menuBar, false);
  }
}
