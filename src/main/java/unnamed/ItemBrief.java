/*
 * Parses a short item summary: title, numeric id, picture and price. Missing keys give empty
 * strings, id 0 and a null price; a null map leaves the strings null.
 */
package unnamed;

import java.io.Serializable;

public final class ItemBrief
  implements Serializable
{
  private static final long serialVersionUID = 6179429082488726372L;
  public String itemTitle;
  public long itemId;
  public String itemPic;
  public PriceInfo price;
  
  public ItemBrief(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.itemTitle = (jm.has("ItemTitle") ? jm.getString("ItemTitle") : "");
      this.itemId = (jm.has("ItemID") ? jm.getLong("ItemID") : 0L);
      this.itemPic = (jm.has("ItemPic") ? jm.getString("ItemPic") : "");
      this.price = (jm.has("Price") ? new PriceInfo(jm.getJsonMap("Price")) : null);
    }
  }
}
