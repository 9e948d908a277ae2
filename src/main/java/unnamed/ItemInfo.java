/*
 * Parses one item listing: title, pictures, favourite count, price and action item.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ItemInfo
  implements Serializable
{
  private static final long serialVersionUID = 1960141975746106169L;
  public String title;
  public List picUrls = new ArrayList();
  public int favCount;
  public PriceInfo price;
  public ActionItem actionItem;
  
  public ItemInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.title = (jm.has("Title") ? jm.getString("Title") : "");
      // PicUrl is one comma-separated string split into a fixed-size list; without the key the
      // field becomes null, and the initial empty list is dropped.
      this.picUrls = (jm.has("PicUrl") ? Arrays.asList(jm.getString("PicUrl").split(",")) : null);
      
      // An absent count defaults to 0; an absent price or action item is null.
      this.favCount = (jm.has("FavCount") ? jm.getInt("FavCount") : 0);
      this.price = (jm.has("Price") ? new PriceInfo(jm.getJsonMap("Price")) : null);
      
      this.actionItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
