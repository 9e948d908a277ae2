package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TweetSubList implements Serializable
{
	private static final long serialVersionUID = 5307281743125790215L;
	
	public ArrayList items = new ArrayList();
	
	public ActionItem loadMore;
	
	public TweetSubList(JsonMap map) throws JsonException
	{
		if (map.has("Items"))
		{
			JsonArray val = map.getArray("Items");
			for (int i = 0, size = val.items.size(); i < size; i++)
			{
				this.items.add(new Tweet(val.get(i)));
			}
		}
		this.loadMore = map.has("LoadMore") ? new ActionItem(map.getJsonMap("LoadMore")) : null;
	}
}
