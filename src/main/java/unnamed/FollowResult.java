/*
 * Parses a follow-state response into its optional status and the action items for following and
 * unfollowing. Each part stays null when its key, or the whole map, is absent, so status here can
 * be null.
 */
package unnamed;

import java.io.Serializable;

public final class FollowResult
  implements Serializable
{
  private static final long serialVersionUID = 1945393355628746556L;
  public ApiStatus status;
  public ActionItem follow;
  public ActionItem unFollow;
  
  public FollowResult(JsonMap jm)
    throws JsonException
  {
    if (jm != null)
    {
      this.status = (jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")) : null);
      if (jm.has("IsMutual")) {
        boolean isMutual = jm.getBoolean("IsMutual");
      }
      this.unFollow = (jm.has("UnFollow") ? new ActionItem(jm.getJsonMap("UnFollow")) : null);
      this.follow = (jm.has("Follow") ? new ActionItem(jm.getJsonMap("Follow")) : null);
    }
  }
}
