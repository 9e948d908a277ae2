/*
 * Parses a post detail: the post, its comment and forward sub-lists, and the actions for
 * commenting and forwarding. Each part is null when its key is absent, and the map itself must not
 * be null.
 */
package unnamed;

import java.io.Serializable;

public final class TweetDetail implements Serializable
{
	private static final long serialVersionUID = -555974358547948160L;
	
	public Tweet tweet;
	
	public TweetSubList comments;
	
	public TweetSubList forwards;
	
	public ActionItem comment;
	
	public ActionItem forward;
	
	public TweetDetail(JsonMap map) throws JsonException
	{
		this.tweet = map.has("Tweet") ? new Tweet(map.getJsonMap("Tweet")) : null;
		this.comments = map.has("Comments") ? new TweetSubList(map.getJsonMap("Comments")) : null;
		this.forwards = map.has("Forwards") ? new TweetSubList(map.getJsonMap("Forwards")) : null;
		this.comment = map.has("Comment") ? new ActionItem(map.getJsonMap("Comment")) : null;
		this.forward = map.has("Forward") ? new ActionItem(map.getJsonMap("Forward")) : null;
	}
}
