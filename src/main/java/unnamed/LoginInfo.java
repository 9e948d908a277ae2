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
			isWeshopUser = jm.h("IsWeshopUser") ? jm.a("IsWeshopUser"):false;
			snsLoginWeibo = jm.h("SnsLoginWeibo") ? jm.g("SnsLoginWeibo"):"";
			snsLoginQqt = jm.h("SnsLoginQQT") ? jm.g("SnsLoginQQT"):"";
			statusInfo  = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")):null;
		}
	}
}
