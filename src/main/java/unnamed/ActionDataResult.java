package unnamed;

public final class ActionDataResult
{
  private ApiStatus status;
  
  public ActionItem actionItem = new ActionItem();
  
  public ActionDataResult(JsonMap jm)
    throws JsonException
  {
    this.status = new ApiStatus(jm.has("StatusInfo") ? jm.getMap("StatusInfo") : null);
    if (this.status.success) {
      this.actionItem = new ActionItem(jm.getMap("ActionItem"));
    }
  }
}
