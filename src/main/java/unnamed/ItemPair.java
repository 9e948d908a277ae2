/*
 * Pairs a left and a right ItemInfo; neither constructor uses its view argument, so both fields
 * start null.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;
import cn.ralrotra.client2119934.view.WeShopShopHomeView;

public final class ItemPair
  {
    public ItemInfo left;
    public ItemInfo right;

    public ItemPair(WeShopShopHomeView view)
      {
      }

    public ItemPair(WeShopPersonalCenterView view)
      {
        super();
        return;
      }
  }
