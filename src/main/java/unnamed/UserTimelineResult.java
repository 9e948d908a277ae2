/*
 * Parses a user's timeline page: optional status, user profile, title, paging info, the user's
 * items and feed entries. The status does not gate anything here, so every part is parsed whatever
 * the status says.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class UserTimelineResult
  implements Serializable
{
  private static final long serialVersionUID = 3896745070257102270L;
  public ApiStatus status;
  public UserProfile user;
  public String title;
  public PageInfo2 pageInfo;
  public ArrayList items = new ArrayList();
  public ArrayList timeline = new ArrayList();
  
  public UserTimelineResult(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      // Status, user and page info are null when their keys are missing; the title becomes empty.
      this.status = (jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")) : null);
      
      this.user = (jm.has("User") ? new UserProfile(jm.getJsonMap("User")) : null);
      
      this.title = (jm.has("Title") ? jm.getString("Title") : "");
      
      this.pageInfo = (jm.has("PageInfo") ? new PageInfo2(jm.getJsonMap("PageInfo")) : null);
      // Items and Timeline are independent arrays, each kept in its own order; a missing key
      // leaves its list empty.
      if (jm.has("Items"))
      {
        JsonArray ja = jm.getArray("Items");
        int count = ja.items.size();
        for (int i = 0; i < count; i++) {
          this.items.add(new ItemInfo(ja.get(i)));
        }
      }
      if (jm.has("Timeline"))
      {
        JsonArray ja = jm.getArray("Timeline");
        int count = ja.items.size();
        for (int i = 0; i < count; i++) {
          this.timeline.add(new FeedItem(ja.get(i)));
        }
      }
    }
  }
}
