/*
 * Parses one timeline entry from a JSON map: name, avatar, text, picture, creation time as a
 * string, forward and comment counts, a nested reposted entry and a tap action. Missing keys give
 * empty strings, 0 or null.
 */
package unnamed;

import java.io.Serializable;

public final class TimelineTweet implements Serializable
{
	private static final long serialVersionUID = -1238240823637734252L;
	
	public String name = "";
	
	public String avatar = "";
	
	public String content = "";
	
	public String picture = "";
	
	public String createTime = "";
	
	public int forwardNumber = 0;
	
	public int commentNumber = 0;
	
	public TimelineItem reTweet;
	
	public ActionItem actionItem;
	
	public TimelineTweet(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.name = map.has("Name") ? map.getString("Name") : "";
			this.avatar = map.has("Avatar") ? map.getString("Avatar") : "";
			this.content = map.has("Content") ? map.getString("Content") : "";
			this.picture = map.has("Picture") ? map.getString("Picture") : "";
			this.createTime = map.has("CreateTime") ? map.getString("CreateTime") : "";
			this.forwardNumber = map.has("ForwardNumber") ? map.getInt("ForwardNumber") : 0;
			this.commentNumber = map.has("CommentNumber") ? map.getInt("CommentNumber") : 0;
			// The reposted entry is parsed as a TimelineItem, a different type from this class.
			this.reTweet = map.has("ReTweet") ? new TimelineItem(map.getJsonMap("ReTweet")) : null;
			this.actionItem = map.has("ActionItem") ? new ActionItem(map.getJsonMap("ActionItem"))
					: null;
		}
	}
}
