/*
 * Builds a user space from a JSON map: status and timeline objects are parsed when present, title,
 * nickname and avatar default to empty strings, and each Features element becomes a FeatureInfo in
 * order. A null map leaves every field at its initial value.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 空间信息, 用户空间
 */
public final class UserSpaceInfo implements Serializable
{
	/**
	 * 服务器返回状态
	 */
	public ApiStatus statusInfo;
	
	public TradeLine timeline;
	
	public String title;
	
	public String nickName;
	
	public String avatar;
	
	public ArrayList features = new ArrayList();
	
	private static final long serialVersionUID = 5554822071050005646L;

	public UserSpaceInfo(JsonMap map) throws JsonException
	{
		if(map != null)
		{
			this.statusInfo = map.has("StatusInfo") ? new ApiStatus(map.getJsonMap("StatusInfo")) : null;
			this.timeline = map.has("Timeline") ? new TradeLine(map.getJsonMap("Timeline")) : null;
			this.title = map.has("Title") ? map.getString("Title") : "";
			
			if (map.has("MyUID"))
			{
				// MyUID is not stored; it is removed from the given map, so the caller's map loses
				// that key.
				map.remove("MyUID");
			}
			
			this.nickName = map.has("MyNickName") ? map.getString("MyNickName") : "";
			this.avatar = map.has("MyAvatar") ? map.getString("MyAvatar") : "";
			
			if (map.has("Features"))
			{
				JsonArray featureArray = map.getArray("Features"); 
					
				for (int i = 0, j = featureArray.items.size(); i < j; i++)
				{
					this.features.add(new FeatureInfo(featureArray.get(i)));
				}
			}
		}
	}
	
}
