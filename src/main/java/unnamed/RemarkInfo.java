/*
 * Parses one remark: nickname, time text, content and an optional action item.
 */
package unnamed;

import java.io.Serializable;

public final class RemarkInfo
  implements Serializable
{
  private static final long serialVersionUID = 244202403611814230L;
  public String nick = "";
  
  public String remarkTime = "";
  
  public String content = "";
  
  public ActionItem actionItem = new ActionItem();
  
  public RemarkInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.nick = (jm.has("Nick") ? jm.getString("Nick") : "");
      this.remarkTime = (jm.has("RemarkTime") ? jm.getString("RemarkTime") : "");
      this.content = (jm.has("Content") ? jm.getString("Content") : "");
      // A null map keeps the empty initial values, but a non-null map without ActionItem sets the
      // action item to null instead of the initial empty one.
      this.actionItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
