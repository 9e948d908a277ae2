/*
 * Reads the response's status block first, and only on success replaces the default empty action
 * item with one parsed from the ActionItem map.
 */
package unnamed;

public final class ActionDataResult
{
  private ApiStatus status;
  
  public ActionItem actionItem = new ActionItem();
  
  public ActionDataResult(JsonMap jm)
    throws JsonException
  {
    this.status = new ApiStatus(jm.has("StatusInfo") ? jm.getJsonMap("StatusInfo") : null);
    if (this.status.success) {
      this.actionItem = new ActionItem(jm.getJsonMap("ActionItem"));
    }
  }
}
