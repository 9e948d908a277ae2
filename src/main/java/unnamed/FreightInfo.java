/*
 * Wraps a freight query reply: status, the Freight parsed from "Yunfei", and the DiscountSummary
 * from "DiscountInfo". Each stays null when its key is absent, so all three need a check before
 * use.
 */
package unnamed;

import java.io.Serializable;

public final class FreightInfo implements Serializable {

	private static final long serialVersionUID = -8140568723008497371L;
	public ApiStatus statusInfo;
	public Freight yunfei;
	public DiscountSummary discountInfo;

	public FreightInfo(JsonMap jm) throws JsonException{
		if (jm != null) {
			statusInfo = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")):null;
			yunfei = jm.has("Yunfei") ? new Freight(jm.getJsonMap("Yunfei")):null;
			discountInfo = jm.has("DiscountInfo") ? new DiscountSummary(jm.getJsonMap("DiscountInfo")):null;
		}
	}
}
