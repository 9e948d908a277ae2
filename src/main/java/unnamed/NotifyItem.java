/*
 * Reads one notification's id, text and download link from a map that must be non-null, with
 * absent keys defaulting to 0 or empty.
 */
package unnamed;

public final class NotifyItem
{
  public int notifyId = 0;
  
  public String notifyTxt = "";
  
  public String downUrl = "";
  
  public NotifyItem(JsonMap jm)
    throws JsonException
  {
    this.notifyId = (jm.has("NotifyID") ? jm.getInt("NotifyID") : 0);
    this.notifyTxt = (jm.has("NotifyTxt") ? jm.getString("NotifyTxt") : "");
    this.downUrl = (jm.has("DownURL") ? jm.getString("DownURL") : "");
  }
}
