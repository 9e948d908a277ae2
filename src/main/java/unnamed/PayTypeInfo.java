package unnamed;

import java.io.Serializable;

public final class PayTypeInfo implements Serializable {

	private static final long serialVersionUID = 1200322155362523154L;
	public ApiStatus statusInfo;
	public boolean onlinePay;
	public String payTypeList;
	public String tids;
	
	public PayTypeInfo(JsonMap jm) throws JsonException{
		if(jm != null){
			statusInfo = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")) : null;
			onlinePay = jm.h("OnlinePay") ? jm.a("OnlinePay") : false;
			payTypeList = jm.h("PayTypeList") ? jm.g("PayTypeList") : "";
			tids = jm.h("TIDs") ? jm.g("TIDs") : "";
			String s = jm.h("Title") ? jm.g("Title"):"";;
		}
	}
}
