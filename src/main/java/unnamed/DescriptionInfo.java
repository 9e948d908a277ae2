/*
 * Parses a description text and its pictures, turning each array element into an ImageInfo2 in
 * array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DescriptionInfo
  implements Serializable
{
  private static final long serialVersionUID = -6691044596567156282L;
  public String description;
  public List pictureList = new ArrayList();
  
  public DescriptionInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.description = (jm.has("Description") ? jm.getString("Description") : "");
      if (jm.has("PictureList"))
      {
        JsonArray ja = jm.getArray("PictureList");
        // The list starts empty and is only appended to, so a missing PictureList key leaves an
        // empty list, not null.
        for (int i = 0; i < ja.items.size(); i++) {
          this.pictureList.add(new ImageInfo2(ja.get(i)));
        }
      }
    }
  }
}
