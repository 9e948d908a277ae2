/*
 * With a null map, picId stays 0. Otherwise PicID, H, W and PicUrl are read without a presence
 * check.
 */
package unnamed;

import java.io.Serializable;

public final class PicInfo implements Serializable
{
	private static final long serialVersionUID = 5392233822925756271L;
	
	public int picId;
	
	public PicInfo(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			map.getInt("H");
			map.getInt("W");
			map.getString("PicUrl");
			this.picId = map.getInt("PicID");
		}
	}
}
