package unnamed;

import java.io.Serializable;

public final class FreightInfo implements Serializable {

	private static final long serialVersionUID = -8140568723008497371L;
	public ApiStatus statusInfo;
	public Freight yunfei;
	public DiscountSummary discountInfo;

	public FreightInfo(JsonMap jm) throws JsonException{
		if (jm != null) {
			statusInfo = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")):null;
			yunfei = jm.h("Yunfei") ? new Freight(jm.e("Yunfei")):null;
			discountInfo = jm.h("DiscountInfo") ? new DiscountSummary(jm.e("DiscountInfo")):null;
		}
	}
}
