/*
 * Parses a review entry into picture URLs, a comment and an action item, each taking a default
 * when its key is absent.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReviewInfo
  implements Serializable
{
  private static final long serialVersionUID = -5331603763706651272L;
  public List picUrls = new ArrayList();
  
  public String comment;
  
  public ActionItem actionItem;
  
  public ReviewInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      if (jm.has("Title")) {
        String strTitle = jm.getString("Title");
      }
      // PicUrl is split on commas, so "a,b,c" gives three entries; if the key is absent the field
      // is null.
      this.picUrls = (jm.has("PicUrl") ? Arrays.asList(jm.getString("PicUrl").split(",")) : null);
      
      this.comment = (jm.has("Comment") ? jm.getString("Comment") : "");
      if (jm.has("IsBuyer")) {
        boolean isSelected = jm.getBoolean("IsBuyer");
      }
      if (jm.has("Price")) {
        PriceInfo price = new PriceInfo(jm.getJsonMap("Price"));
      }
      // The action item is null when missing; with a null map, comment and action item stay null
      // and picUrls keeps its empty list.
      this.actionItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
