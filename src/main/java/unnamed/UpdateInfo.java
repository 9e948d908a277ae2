/*
 * Parses update fields, each optional, falling back to 0 or an empty string; NewLastID is read as
 * a long. Unlike the Serializable models here, it cannot be passed as a Serializable Intent extra.
 */
package unnamed;

public final class UpdateInfo
{
	public int scid = 0;
	public int softId = 0;
	public long newLastId = 0;
	public String newContent = "";
	public int zhuiType = 0;
	public int zhuiId = 0;
	
	public UpdateInfo()
	{
	}
	
	public UpdateInfo(JsonMap map) throws JsonException
	{
		if (map != null)
		{
			this.scid = map.has("SCID") ? map.getInt("SCID") : 0;
			this.softId = map.has("SoftID") ? map.getInt("SoftID") : 0;
			this.newLastId = map.has("NewLastID") ? map.getLong("NewLastID") : 0;
			this.newContent = map.has("NewContent") ? map.getString("NewContent") : "";
			this.zhuiType = map.has("ZhuiType") ? map.getInt("ZhuiType") : 0;
			this.zhuiId = map.has("ZhuiID") ? map.getInt("ZhuiID") : 0;
		}
	}
}
