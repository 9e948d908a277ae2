/*
 * Parses the status block first; on success, a missing ActionItem key passes null into the
 * ActionItem constructor instead of reading that key.
 */
package unnamed;

public final class ActionItemHolder
{
  private ApiStatus status;
  
  public ActionItem actionItem = new ActionItem();
  
  public ActionItemHolder(JsonMap jm)
    throws JsonException
  {
    this.status = new ApiStatus(jm.has("StatusInfo") ? jm.getJsonMap("StatusInfo") : null);
    if (this.status.success) {
      this.actionItem = new ActionItem(jm.has("ActionItem") ? jm.getJsonMap("ActionItem") : null);
    }
  }
}
