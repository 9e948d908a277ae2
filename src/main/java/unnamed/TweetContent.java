/*
 * Parses one content segment of a post: an integer Type, its text and an optional ActionItem.
 * Missing keys give 0, empty text and null.
 */
package unnamed;

import java.io.Serializable;

public final class TweetContent implements Serializable
{
	private static final long serialVersionUID = 4036329920354524397L;
	
	public int type;
	
	public String text;
	
	public ActionItem actionItem;
	
	public TweetContent(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.type = map.has("Type") ? map.getInt("Type") : 0;
			this.text = map.has("Text") ? map.getString("Text") : "";
			this.actionItem = map.has("ActionItem") ? new ActionItem(map.getJsonMap("ActionItem")) : null;
		}
	}
}
