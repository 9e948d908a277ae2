/*
 * Holds a count and a note that starts empty; the constructor ignores its argument.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class CartSelection {
  public int count;
  String note = "";

  public CartSelection(WeShopOrderCartView paramWeShopOrderCartView)
  {
  }
}
