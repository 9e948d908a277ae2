package unnamed;

import java.io.Serializable;

public final class TradeInfo implements Serializable {

	private static final long serialVersionUID = -2702493640129631822L;
	public ApiStatus statusInfo;
	public long tid;
	public boolean onlinePay;
	public String payTypeList;
	
	public TradeInfo(JsonMap jm) throws JsonException{
		if (jm != null) {
			tid = jm.h("TID") ? jm.f("TID") : -1;
			statusInfo = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")):null;
			payTypeList = jm.h("PayTypeList") ? jm.g("PayTypeList") : "";
			onlinePay = jm.h("OnlinePay") ? jm.a("OnlinePay") : false;
			String s = jm.h("Title") ? jm.g("Title") : "";
		}
	}
}
