/*
 * Keeps only the nested action item of a feature entry; it stays null when the map is null or has
 * no ActionItem key.
 */
package unnamed;

import java.io.Serializable;

public final class FeatureInfo
  implements Serializable
{
  private static final long serialVersionUID = 530441804690587117L;
  public ActionItem actionItem;
  
  public FeatureInfo(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      if (jm.has("FeatureId")) {
        int featureId = jm.getInt("FeatureId");
      }
      this.actionItem = (jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null);
    }
  }
}
