/*
 * Parses a payment-type reply: status, an online-pay flag, and two strings kept as raw text, the
 * pay-type list and the "TIDs" value. Missing strings become "", the flag false, and status null.
 */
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
			statusInfo = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")) : null;
			onlinePay = jm.has("OnlinePay") ? jm.getBoolean("OnlinePay") : false;
			payTypeList = jm.has("PayTypeList") ? jm.getString("PayTypeList") : "";
			tids = jm.has("TIDs") ? jm.getString("TIDs") : "";
			String s = jm.has("Title") ? jm.getString("Title"):"";;
		}
	}
}
