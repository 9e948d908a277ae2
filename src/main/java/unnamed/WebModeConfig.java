/*
 * Parses web-mode display settings from a JSON map. With a map, every key except SplashScreenDelay
 * is read without a presence check. With a null map, portrait lock and toolbar are true, whereas
 * the no-argument constructor leaves every flag false. splashScreenDelay stays 5000 unless
 * SplashScreenDelay is given.
 */
package unnamed;

import java.io.Serializable;

public final class WebModeConfig implements Serializable
{
	private static final long serialVersionUID = -4242559136599930270L;
	/**
	 * WebMode
	 */
	public int webMode = 0;
	/**
	 * URI
	 */
	public String uri = "";
	/**
	 * FullScreen
	 */
	public boolean fullScreen = false;
	/**
	 * FixLandscape
	 */
	public boolean fixLandscape = false;
	/**
	 * FixPortrait
	 */
	public boolean fixPortrait = false;
	/**
	 * ShowToolBar
	 */
	public boolean showToolBar = false;
	/**
	 * 闪屏页等待时长
	 */
	public int splashScreenDelay = 5000;
	
	/**
	 * 构造函数
	 */
	public WebModeConfig()
	{
		
	}
	
	/**
	 * 以Json对象作为参数的构造函数
	 * 
	 * @param map
	 *            Json对象
	 * @throws JsonException
	 */
	public WebModeConfig(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.webMode = map.getInt("WebMode");
			this.uri = map.getString("URI");
			this.fullScreen = map.getBoolean("FullScreen");
			// The key is read as FixLanscape, so the JSON must use exactly that spelling.
			this.fixLandscape = map.getBoolean("FixLanscape");
			this.fixPortrait = map.getBoolean("FixPortrait");
			this.showToolBar = map.getBoolean("ShowToolBar");
			map.getBoolean("ShowTabbar");
			this.splashScreenDelay = map.has("SplashScreenDelay") ? map.getInt("SplashScreenDelay")
					: 5 * 1000;
		}
		else
		{
			this.webMode = 0;
			this.uri = "";
			this.fullScreen = false;
			this.fixLandscape = false;
			this.fixPortrait = true;
			this.showToolBar = true;
			this.showToolBar = true;
		}
	}
}
