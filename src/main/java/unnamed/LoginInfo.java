/*
 * Parses a login reply: the status block, the "IsWeshopUser" flag, and two social-login strings
 * from "SnsLoginWeibo" and "SnsLoginQQT". Missing strings become "", a missing flag false, and
 * missing status null.
 */
package unnamed;

import java.io.Serializable;

public final class LoginInfo implements Serializable {

	private static final long serialVersionUID = -8306001142798679755L;
	public ApiStatus statusInfo;
	public boolean isWeshopUser;
	public String snsLoginWeibo;
	public String snsLoginQqt;
	
	public LoginInfo(JsonMap jm) throws JsonException {
		if (jm != null) {
			isWeshopUser = jm.has("IsWeshopUser") ? jm.getBoolean("IsWeshopUser"):false;
			snsLoginWeibo = jm.has("SnsLoginWeibo") ? jm.getString("SnsLoginWeibo"):"";
			snsLoginQqt = jm.has("SnsLoginQQT") ? jm.getString("SnsLoginQQT"):"";
			statusInfo  = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")):null;
		}
	}
}
