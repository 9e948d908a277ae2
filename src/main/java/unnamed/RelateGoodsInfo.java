/*
 * Parses one related-goods entry: picture, sell price kept as text, and an action item.
 */
package unnamed;

import java.io.Serializable;

public final class RelateGoodsInfo
  implements Serializable
{
  private static final long serialVersionUID = -6976089373959326906L;
  public String picture = "";
  
  public String sellPrice = "";
  
  public ActionItem actionItem = new ActionItem();
  
  public RelateGoodsInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.picture = (jm.has("Picture") ? jm.getString("Picture") : "");
      this.sellPrice = (jm.has("SellPrice") ? jm.getString("SellPrice") : "");
      // A missing ActionItem key replaces the initial empty ActionItem with null, so callers can't
      // assume the field is non-null.
      this.actionItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
