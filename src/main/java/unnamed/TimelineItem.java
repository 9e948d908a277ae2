/*
 * Parses one timeline post: author name, content, picture, and forward and comment counts, with
 * absent keys defaulting to empty strings or 0.
 */
package unnamed;

import java.io.Serializable;

public final class TimelineItem
  implements Serializable
{
  private static final long serialVersionUID = 8739535958981761951L;
  public String name = "";
  
  public String content = "";
  
  public String picture = "";
  
  public int forwardNumber = 0;
  
  public int commentNumber = 0;
  
  public TimelineItem(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.name = (jm.has("Name") ? jm.getString("Name") : "");
      String avatar;
      if (jm.has("Avatar")) {
        avatar = jm.getString("Avatar");
      }
      this.content = (jm.has("Content") ? jm.getString("Content") : "");
      this.picture = (jm.has("Picture") ? jm.getString("Picture") : "");
      if (jm.has("CreateTime")) {
        jm.getString("CreateTime");
      }
      // The counts are read as ints and default to 0, matching the initializers, so a null map and
      // missing keys give the same values.
      this.forwardNumber = (jm.has("ForwardNumber") ? jm.getInt("ForwardNumber") : 0);
      this.commentNumber = (jm.has("CommentNumber") ? jm.getInt("CommentNumber") : 0);
    }
  }
}
