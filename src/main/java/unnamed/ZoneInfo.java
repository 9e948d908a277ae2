/*
 * Parses one home-page zone: an id, image and image-version strings, a name, a comment and its
 * ActionItems in array order. Missing keys give 0, empty strings or an empty list, and the map
 * must not be null. IsSelected is read when present but is not kept.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页的板块
 * 
 */
public final class ZoneInfo implements Serializable
{
	private static final long serialVersionUID = 2003206674040395679L;
	public int zid;
	public String zimg;
	public String imgVer;
	public String zName;
	public String zComment;
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	
	public ZoneInfo()
	{
		
	}
	
	public ZoneInfo(JsonMap map) throws JsonException
	{
		this.zid = map.has("ZID") ? map.getInt("ZID") : 0;
		this.zimg = map.has("ZIMG") ? map.getString("ZIMG") : "";
		this.imgVer = map.has("ImgVer") ? map.getString("ImgVer") : "";
		this.zName = map.has("ZName") ? map.getString("ZName") : "";
		if (map.has("IsSelected"))
		{
			map.getBoolean("IsSelected");
		}
		this.zComment = map.has("ZComment") ? map.getString("ZComment") : "";
		if (map.has("ActionItems"))
		{
			JsonArray val = map.getArray("ActionItems");
			for (int i = 0, size = val.items.size(); i < size; i++)
			{
				this.items.add(new ActionItem(val.get(i)));
			}
		}
	}
}
