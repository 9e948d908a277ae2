/*
 * Parses a shop's item list: the declared item count, the shop's action item, and each Items
 * element as an ItemInfo in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopItemListResult
  implements Serializable
{
  private static final long serialVersionUID = -2463068315419781415L;
  public int itemCount;
  public ArrayList items = new ArrayList();
  public ActionItem shop;
  
  public ShopItemListResult(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      // itemCount comes from the ItemCount key, not from the size of items, so the two can differ;
      // it is 0 when the key is absent.
      this.itemCount = (jm.has("ItemCount") ? jm.getInt("ItemCount") : 0);
      this.shop = (jm.has("Shop") ? new ActionItem(jm.getJsonMap("Shop")) : null);
      if (jm.has("Items"))
      {
        JsonArray ja = jm.getArray("Items");
        int count = ja.items.size();
        for (int i = 0; i < count; i++) {
          this.items.add(new ItemInfo(ja.get(i)));
        }
      }
    }
  }
}
