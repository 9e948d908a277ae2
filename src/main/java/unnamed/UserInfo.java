/*
 * Parses a user profile: nickname, small and large profile images, gender as a boolean, location,
 * description, three CountItem counters and a tap action. Missing keys give empty strings, false
 * or null.
 */
package unnamed;

import java.io.Serializable;

public final class UserInfo implements Serializable
{
	private static final long serialVersionUID = -7676044346071075974L;
	
	public String nick = "";
	
	public String profileImage = "";
	
	public String profileImageBig = "";
	
	public boolean gender = false;
	
	public String location = "";
	
	public String description = "";
	
	public CountItem friendItem = null;
	
	public CountItem followerItem = null;
	
	public CountItem tweetItem = null;
	
	public ActionItem actionItem;
	
	public UserInfo(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.nick = map.has("Nick") ? map.getString("Nick") : "";
			this.profileImage = map.has("Profile_Image") ? map.getString("Profile_Image") : "";
			this.profileImageBig = map.has("Profile_Image_Big") ? map.getString("Profile_Image_Big")
					: "";
			// Verified and Verified_Image are read when present but are not stored.
			if (map.has("Verified"))
			{
				map.getBoolean("Verified");
			}
			if (map.has("Verified_Image"))
			{
				map.getString("Verified_Image");
			}
			this.gender = map.has("Gender") ? map.getBoolean("Gender") : false;
			this.location = map.has("Location") ? map.getString("Location") : "";
			this.description = map.has("Description") ? map.getString("Description") : "";
			// Each counter is a full CountItem with its own label and optional action, or null
			// when the key is missing.
			this.friendItem = map.has("FriendItem") ? new CountItem(map.getJsonMap("FriendItem")) : null;
			this.followerItem = map.has("FollowerItem") ? new CountItem(map.getJsonMap("FollowerItem"))
					: null;
			this.tweetItem = map.has("TweetItem") ? new CountItem(map.getJsonMap("TweetItem")) : null;
			this.actionItem = map.has("ActionItem") ? new ActionItem(map.getJsonMap("ActionItem"))
					: null;
		}
	}
}
