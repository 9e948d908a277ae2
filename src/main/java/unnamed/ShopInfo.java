/*
 * Parses a shop's logo, name, score (kept as text) and action item. A null map keeps the empty
 * strings and the empty action item; a map without ActionItem sets that field to null.
 */
package unnamed;

import java.io.Serializable;

public final class ShopInfo
  implements Serializable
{
  private static final long serialVersionUID = 7124063983099233973L;
  public String shopLogo = "";
  public String shopName = "";
  public String shopScore = "";
  public ActionItem actionItem = new ActionItem();
  
  public ShopInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.shopLogo = (jm.has("ShopLogo") ? jm.getString("ShopLogo") : "");
      this.shopName = (jm.has("ShopName") ? jm.getString("ShopName") : "");
      this.shopScore = (jm.has("ShopScore") ? jm.getString("ShopScore") : "");
      this.actionItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
