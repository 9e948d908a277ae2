/*
 * Parses a timeline page: optional status, title, paging info and feed entries. Status and page
 * info stay null when their keys are absent, so callers must null-check status before reading
 * success.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TimelineResult
  implements Serializable
{
  private static final long serialVersionUID = -3372899080605267606L;
  public ApiStatus status;
  public String title;
  public PageInfo2 pageInfo;
  public ArrayList timeline = new ArrayList();
  
  public TimelineResult(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.status = (jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")) : null);
      
      this.title = (jm.has("Title") ? jm.getString("Title") : "");
      
      this.pageInfo = (jm.has("PageInfo") ? new PageInfo2(jm.getJsonMap("PageInfo")) : null);
      if (jm.has("Timeline"))
      {
        JsonArray ja = jm.getArray("Timeline");
        int count = ja.items.size();
        for (int i = 0; i < count; i++) {
          // Each Timeline element becomes a FeedItem in array order; an absent key leaves the list
          // empty.
          this.timeline.add(new FeedItem(ja.get(i)));
        }
      }
    }
  }
}
