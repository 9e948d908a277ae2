/*
 * Collects PicInfo entries from the PicInfoList array, in array order. A null map or a missing key
 * leaves the list empty. StatusInfo is parsed but not kept.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class PicList implements Serializable
{
	private static final long serialVersionUID = -6835691504152393278L;
	
	public ArrayList picList = new ArrayList();
	
	public PicList(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			if (map.has("StatusInfo"))
			{
				new ApiStatus(map.getJsonMap("StatusInfo"));
			}
			if (map.has("PicInfoList"))
			{
				JsonArray val = map.getArray("PicInfoList");
				for (int i = 0; i < val.items.size(); i++)
				{
					this.picList.add(new PicInfo(val.get(i)));
				}
			}
		}
	}
}
