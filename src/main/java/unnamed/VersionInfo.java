/*
 * Parses a version check response. statusInfo is always built, from null when StatusInfo is
 * absent. The version name, comment and download URL are read only on success; otherwise they stay
 * empty.
 */
package unnamed;

/**
 * 构造基于JSON的版本响应
 *
 */
public final class VersionInfo
{
	/**
	 * 状态信息
	 */
	public ApiStatus statusInfo;
	/**
	 * 版本名称
	 */
	public String versionName = "";
	/**
	 * 新功能描述
	 */
	public String comment = "";
	/**
	 * 下载地址
	 */
	public String downUrl = "";
	
	public VersionInfo(JsonMap map) throws JsonException
	{
		this.statusInfo = new ApiStatus(map.has("StatusInfo") ? map.getJsonMap("StatusInfo") : null);
		if (this.statusInfo.success)
		{
			this.versionName = map.has("VersionName") ? map.getString("VersionName") : "";
			this.comment = map.has("Comment") ? map.getString("Comment") : "";
			this.downUrl = map.has("DownURL") ? map.getString("DownURL") : "";
		}
	}
}
