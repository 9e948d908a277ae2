/*
 * Parses a login reply, reading the credentials only when the embedded API status reports success.
 */
package unnamed;

public final class LoginResponse {

    public ApiStatus statusInfo;

    public String loginStr = "";

    public String userName = "";

    public String password = "";

    public LoginResponse(JsonMap json) throws JsonException {
        this.statusInfo = new ApiStatus(json.has("StatusInfo") ? json.getJsonMap("StatusInfo") : null);
        // The ApiStatus is constructed even when "StatusInfo" is missing, so statusInfo is never
        // null; on failure the three strings stay "".
        if (this.statusInfo.success) {
            this.loginStr = json.has("LoginStr") ? json.getString("LoginStr") : "";
            this.userName = json.has("UserName") ? json.getString("UserName") : "";
            this.password = json.has("PassWord") ? json.getString("PassWord") : "";
        }
    }
}
