/*
 * Parses the status first; on success it builds the action item only if the key exists, and the
 * field stays null otherwise or when the status fails.
 */
package unnamed;

public final class ActionResult2
{
  public ActionItem actionItem;
  
  public ApiStatus status;
  
  public ActionResult2(JsonMap jm)
    throws JsonException
  {
    this.status = new ApiStatus(jm.has("StatusInfo") ? jm.getJsonMap("StatusInfo") : null);
    if (this.status.success) {
      this.actionItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
