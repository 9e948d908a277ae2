/*
 * Plain holder for a shop's name, id and sort order; the cart view argument is unused.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class ShopInfo4 {
    public String shopName;
    public String shopId;
    public int sortOrder;

    public ShopInfo4(WeShopOrderCartView view) {
    }
}
