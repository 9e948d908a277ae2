/*
 * Parses a trade reply: status, trade id, online-pay flag and the pay-type list string.
 */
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
			// A missing "TID" gives -1, while a null map leaves the Java default 0 instead.
			tid = jm.has("TID") ? jm.getLong("TID") : -1;
			statusInfo = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")):null;
			payTypeList = jm.has("PayTypeList") ? jm.getString("PayTypeList") : "";
			onlinePay = jm.has("OnlinePay") ? jm.getBoolean("OnlinePay") : false;
			String s = jm.has("Title") ? jm.getString("Title") : "";
		}
	}
}
