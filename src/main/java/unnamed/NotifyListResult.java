/*
 * Parses a notification list response: the status first, then, only on success, each Items element
 * into a NotifyItem in array order.
 */
package unnamed;

import java.util.ArrayList;

public final class NotifyListResult {
  private ApiStatus status;
  
  public ArrayList notifyItems = new ArrayList();
  
  public NotifyListResult(JsonMap jm)
    throws JsonException
  {
    this.status = new ApiStatus(jm.has("StatusInfo") ? jm.getJsonMap("StatusInfo") : null);
    // When the status fails, notifyItems stays the empty list it started as, never null.
    if (this.status.success)
    {
      PageInfo pageInfo = new PageInfo(jm.has("PageInfo") ? jm.getJsonMap("PageInfo") : null);
      if (jm.has("NewLastID")) {
        jm.getInt("NewLastID");
      }
      if (jm.has("Items"))
      {
        JsonArray ja = jm.getArray("Items");
        int count = ja.items.size();
        for (int i = 0; i < count; i++) {
          this.notifyItems.add(new NotifyItem(ja.get(i)));
        }
      }
    }
  }
}
