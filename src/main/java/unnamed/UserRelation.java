/*
 * Parses a user together with two ActionButtons from the User, Friendship and Direct_Message keys.
 * Any missing key, or a null map, leaves that field null.
 */
package unnamed;

import java.io.Serializable;

public final class UserRelation implements Serializable
{
	private static final long serialVersionUID = -6044975563506455976L;
	
	public UserInfo user;
	
	public ActionButton friendship;
	
	public ActionButton directMessage;
	
	public UserRelation(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.user = map.has("User") ? new UserInfo(map.getJsonMap("User")) : null;
			this.friendship = map.has("Friendship") ? new ActionButton(map.getJsonMap("Friendship")) : null;
			this.directMessage = map.has("Direct_Message") ? new ActionButton(
					map.getJsonMap("Direct_Message")) : null;
		}
	}
}
