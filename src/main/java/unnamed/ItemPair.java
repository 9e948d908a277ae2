package unnamed;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class ItemPair
  {
    public ItemInfo left;
    public ItemInfo right;

    public ItemPair(WeShopPersonalCenterView view)
      {
        super();
        return;
      }
  }
