/*
 * Parses a profile page into a UserRelation and a Timeline. Either is null when its key is
 * missing, and both are null for a null map.
 */
package unnamed;

import java.io.Serializable;

public final class UserProfilePage implements Serializable
{
	private static final long serialVersionUID = -9074468938787896112L;
	
	public UserRelation userProfile = null;
	
	public Timeline timeline = null;
	
	public UserProfilePage(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.userProfile = map.has("UserProfile") ? new UserRelation(map.getJsonMap("UserProfile"))
					: null;
			this.timeline = map.has("Timeline") ? new Timeline(map.getJsonMap("Timeline")) : null;
		}
	}
}
