/*
 * Parses a post into its author, ordered content segments, image, counts, creation time, and a
 * reposted Tweet. The reposted Tweet is parsed recursively, so the nesting depth follows the JSON.
 * summary is never set from the map.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class Tweet implements Serializable
{
	private static final long serialVersionUID = 6264364247895681070L;
	
	public UserInfo author;
	
	public ArrayList contents = new ArrayList();
	
	public ImageInfo image;
	
	public int commentNumber;
	
	public int forwardNumber;
	
	/**
	 * Empty when built from a map without Create_At, but null from the no-argument constructor or
	 * a null map.
	 */
	public String createAt;
	
	public Tweet reTweet;
	
	public String summary = "";
	
	public Tweet()
	{
		
	}
	
	public Tweet(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.author = map.has("Author") ? new UserInfo(map.getJsonMap("Author")) : null;
			if (map.has("Content"))
			{
				JsonArray val = map.getArray("Content");
				for (int i = 0, size = val.items.size(); i < size; i++)
				{
					this.contents.add(new TweetContent(val.get(i)));
				}
			}
			this.image = map.has("Image") ? new ImageInfo(map.getJsonMap("Image")) : null;
			this.commentNumber = map.has("CommentNumber") ? map.getInt("CommentNumber") : 0;
			this.forwardNumber = map.has("ForwardNumber") ? map.getInt("ForwardNumber") : 0;
			this.createAt = map.has("Create_At") ? map.getString("Create_At") : "";
			this.reTweet = map.has("ReTweet") ? new Tweet(map.getJsonMap("ReTweet")) : null;
		}
	}
}
