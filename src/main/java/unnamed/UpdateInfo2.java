/*
 * Parses an update-check reply: on a successful status, it reads the newest id, a count, content
 * text and two integer codes.
 */
package unnamed;

public final class UpdateInfo2 {

    public ApiStatus statusInfo;

    public String newLastId = "";

    public String newContent = "";

    public int zhuiType = 0;

    public int zhuiId = 0;

    public int newCount = 0;

    public UpdateInfo2(JsonMap json) throws JsonException {
        // "StatusInfo" is read without the has check used elsewhere, so the reply is expected to
        // contain it.
        this.statusInfo = new ApiStatus(json.getJsonMap("StatusInfo"));
        if (this.statusInfo.success) {
            // A missing "NewLastID" becomes "0" here, while the field initializer is "", so a
            // failed status and a missing key give different values.
            this.newLastId = json.has("NewLastID") ? json.getString("NewLastID") : "0";
            this.newCount = json.has("NewCount") ? json.getInt("NewCount") : 0;
            this.newContent = json.has("NewContent") ? json.getString("NewContent") : "";
            this.zhuiType = json.has("ZhuiType") ? json.getInt("ZhuiType") : 0;
            this.zhuiId = json.has("ZhuiID") ? json.getInt("ZhuiID") : 0;
        }
    }
}
