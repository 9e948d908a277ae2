/*
 * Tracks the menu bar's state during its hide animation: the animating flag is on from start to
 * end, and the shown flag turns false only once the animation has finished, just before animating
 * is cleared.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client2119934.view.BaseMenuBar;

/**
 * This class handles callbacks for the menu hide animation.
 */
public final class MenuHideAnimationListener implements Animation.AnimationListener {

  private BaseMenuBar menuBar;

  public MenuHideAnimationListener(BaseMenuBar menuBar) {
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
    BaseMenuBar.setShown(menuBar, false);
    BaseMenuBar.setAnimating(menuBar, false);
  }
}
