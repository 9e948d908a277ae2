/*
 * Acts as a plain click handler: each click on the attached view calls the menu bar's hide method.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.BaseMenuBar;

/**
 * Hides the menu bar when clicked.
 */
public final class MenuBarClickListener implements View.OnClickListener {

  private BaseMenuBar menuBar;

  public MenuBarClickListener(BaseMenuBar menuBar) {
    this.menuBar = menuBar;
  }

  @Override
  public final void onClick(View v) {
    menuBar.hide();
  }
}
