/*
 * Parses a button from a JSON map: its label, whether it is enabled, and the ActionItem it
 * triggers. Missing keys give an empty label, false and null.
 */
package unnamed;

import java.io.Serializable;

public final class ActionButton implements Serializable
{
	private static final long serialVersionUID = -2779295468287117584L;
	
	public String text;
	
	public boolean enabled = false;
	
	public ActionItem action;
	
	public ActionButton(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.text = map.has("Text") ? map.getString("Text") : "";
			this.enabled = map.has("Enabled") ? map.getBoolean("Enabled") : false;
			this.action = map.has("Action") ? new ActionItem(map.getJsonMap("Action")) : null;
		}
	}
}
