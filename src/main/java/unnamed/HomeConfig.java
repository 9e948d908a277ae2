/*
 * Parses the home-screen response from a JSON map. StatusInfo and WebModeInfo are always parsed,
 * and WebModeConfig falls back to its null-map defaults. Everything else is read only when the
 * status reports success. Otherwise the fields keep their defaults: uiControl 0, empty orgHtml,
 * hideAccount false, a null page and advert, and empty lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 基于JSON的首页响应
 * 
 */
public final class HomeConfig implements Serializable
{
	private static final long serialVersionUID = 3222088428522365859L;
	
	private ApiStatus statusInfo;
	
	public WebModeConfig webModeConfig;
	
	public int uiControl = 0;
	
	public String orgHtml = "";
	
	public Boolean hideAccount = false;
	
	public PageTheme modulePage;
	
	public AdvertPopup advInfo;
	
	public ArrayList items = new ArrayList();
	
	public ArrayList menuActionItems = new ArrayList();
	
	/**
	 * 构造函数
	 * 
	 * @param map
	 *            Json对象
	 * @throws JsonException
	 */
	public HomeConfig(JsonMap map) throws JsonException
	{
		
		// The map must not be null, because has is called on it directly.
		this.statusInfo = new ApiStatus(map.has("StatusInfo") ? map.getJsonMap("StatusInfo") : null);
		
		this.webModeConfig = new WebModeConfig(
				map.has("WebModeInfo") ? map.getJsonMap("WebModeInfo") : null);
		
		if (this.statusInfo.success)
		{
			// PageInfo and the keys through MoreURL are parsed when present but are not stored on
			// this object.
			new PageInfo(map.has("PageInfo") ? map.getJsonMap("PageInfo") : null);
			this.uiControl = map.has("UIControl") ? map.getInt("UIControl") : 0;
			this.hideAccount = map.has("HideAccount") ? map.getBoolean("HideAccount") : false;
			if (map.has("HideMore"))
			{
				map.getBoolean("HideMore");
			}
			if (map.has("HideNew"))
			{
				map.getBoolean("HideNew");
			}
			if (map.has("HideDZ"))
			{
				map.getBoolean("HideDZ");
			}
			if (map.has("HideOption"))
			{
				map.getBoolean("HideOption");
			}
			if (map.has("HideFeedBack"))
			{
				map.getBoolean("HideFeedBack");
			}
			if (map.has("MoreURL"))
			{
				map.getString("MoreURL");
			}
			this.orgHtml = map.has("OrgHTML") ? map.getString("OrgHTML") : "";
			this.modulePage = map.has("ModulePage") ? new PageTheme(map.getJsonMap("ModulePage")) : null;
			this.advInfo = map.has("AdvInfo") ? new AdvertPopup(map.getJsonMap("AdvInfo")) : null;
			if (map.has("Items"))
			{
				JsonArray val1 = map.getArray("Items");
				// Each Items entry becomes a ZoneInfo, in array order; MenuActionItems entries
				// become ActionItems in the same way.
				for (int i = 0, size = val1.items.size(); i < size; i++)
				{
					ZoneInfo item = new ZoneInfo(val1.get(i));
					this.items.add(item);
				}
			}
			if (map.has("MenuActionItems"))
			{
				JsonArray val1 = map.getArray("MenuActionItems");
				for (int i = 0, size = val1.items.size(); i < size; i++)
				{
					this.menuActionItems.add(new ActionItem(val1.get(i)));
				}
			}
		}
	}
}
