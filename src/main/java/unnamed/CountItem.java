/*
 * Parses a labeled count with an optional ActionItem. Missing keys give an empty label, 0 and
 * null; a null map leaves text null.
 */
package unnamed;

import java.io.Serializable;

public final class CountItem implements Serializable
{
	private static final long serialVersionUID = 441293977492119672L;
	
	public String text;
	
	public int count = 0;
	
	public ActionItem actionItem;
	
	public CountItem(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.text = map.has("Text") ? map.getString("Text") : "";
			this.count = map.has("Count") ? map.getInt("Count") : 0;
			this.actionItem = map.has("ActionItem") ? new ActionItem(map.getJsonMap("ActionItem"))
					: null;
		}
	}
}
