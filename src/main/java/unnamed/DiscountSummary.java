/*
 * Summarizes an order's discounts: the total discount price, a free-shipping flag, and each
 * "DiscountList" entry parsed into a DiscountItem in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class DiscountSummary implements Serializable {

	private static final long serialVersionUID = 6539023549749064250L;
	public PriceInfo discountFee;
	public boolean  freeShipping;
	public ArrayList discountList = new ArrayList();
	
	public DiscountSummary(JsonMap jm) throws JsonException{
		if (jm!=null) {
			// Null when the reply omits "DiscountFee", so display code must check before reading
			// the price.
			discountFee = jm.has("DiscountFee") ? new PriceInfo(jm.getJsonMap("DiscountFee")) : null;
			freeShipping = jm.has("FreeShipping") ? jm.getBoolean("FreeShipping") : false;
			if (jm.has("DiscountList")) {
				JsonArray ja = jm.getArray("DiscountList");
				for (int i=0; i<ja.items.size(); i++) {
					DiscountItem di = new DiscountItem(ja.get(i));
					discountList.add(di);
				}
			}
		}
	}
}
