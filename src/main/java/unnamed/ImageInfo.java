/*
 * Keeps the Pic value from a JSON map, or an empty string when it is absent; the map must not be
 * null.
 */
package unnamed;

import java.io.Serializable;

public final class ImageInfo implements Serializable
{
	private static final long serialVersionUID = -5595065697620767194L;
	
	public String pic;
	
	public ImageInfo(JsonMap map) throws JsonException
	{
		this.pic = map.has("Pic") ? map.getString("Pic") : "";
		if (map.has("Original_Pic"))
		{
			map.getString("Original_Pic");
		}
	}
}
