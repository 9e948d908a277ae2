/*
 * Parses a list of TimelineTweet entries in array order, plus an optional More ActionItem. A null
 * map or missing keys leave an empty list and null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class Timeline implements Serializable
{
	private static final long serialVersionUID = 1702025111375124509L;
	
	public ArrayList tweets = new ArrayList();
	
	public ActionItem more;
	
	public Timeline(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			if (map.has("Tweets"))
			{
				JsonArray val = map.getArray("Tweets");
				for (int i = 0, size = val.items.size(); i < size; i++)
				{
					this.tweets.add(new TimelineTweet(val.get(i)));
				}
			}
			this.more = map.has("More") ? new ActionItem(map.getJsonMap("More")) : null;
		}
	}
}
