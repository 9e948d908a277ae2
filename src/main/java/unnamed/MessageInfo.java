/*
 * Parses one message: its text, pictures split from a comma-separated PicUrl string, and an
 * optional action item.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MessageInfo
  implements Serializable
{
  private static final long serialVersionUID = 6183726375488359242L;
  public List picUrls = new ArrayList();
  
  public String msg;
  
  public ActionItem actionItem;
  
  public MessageInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      // A missing PicUrl sets null, not an empty list; "x.png" with no comma gives a one-element
      // list.
      this.picUrls = (jm.has("PicUrl") ? Arrays.asList(jm.getString("PicUrl").split(",")) : null);
      
      this.msg = (jm.has("Msg") ? jm.getString("Msg") : "");
      this.actionItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
