/*
 * Parses one feedback entry: comment, buyer flag, pictures and an optional action item.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FeedbackInfo
  implements Serializable
{
  private static final long serialVersionUID = 4411231610800716532L;
  public List pictures = new ArrayList();
  
  public String comment;
  
  public boolean isBuyer;
  
  public ActionItem actionItem;
  
  public FeedbackInfo(JsonMap jm)
    throws JsonException
  {
    // jm must be non-null, since every line here dereferences it.
    this.comment = (jm.has("Comment") ? jm.getString("Comment") : "");
    this.isBuyer = (jm.has("IsBuyer") ? jm.getBoolean("IsBuyer") : false);
    // Pictures arrive as one comma-separated string, so "a.jpg,b.jpg" gives a fixed-size
    // two-element list; a missing key replaces the initial empty list with null.
    this.pictures = (jm.has("Pictures") ? Arrays.asList(jm.getString("Pictures").split(",")) : null);
    
    this.actionItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
  }
}
