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
			discountFee = jm.h("DiscountFee") ? new PriceInfo(jm.e("DiscountFee")) : null;
			freeShipping = jm.h("FreeShipping") ? jm.a("FreeShipping") : false;
			if (jm.h("DiscountList")) {
				JsonArray ja = jm.d("DiscountList");
				for (int i=0; i<ja.a.size(); i++) {
					DiscountItem di = new DiscountItem(ja.a(i));
					discountList.add(di);
				}
			}
		}
	}
}
