package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartSellers implements Serializable {

	private static final long serialVersionUID = 8812608498309329145L;
	public ApiStatus statusInfo;
	public ArrayList sellerList;
	
	public CartSellers(JsonMap jm) throws JsonException {
		if (jm != null) {
			statusInfo = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")):null;
			if (jm.h("CartItemSellerList")) {
				sellerList = new ArrayList();
				JsonArray ja = jm.d("CartItemSellerList");
				for (int i=0; i<ja.a.size(); i++) {
					sellerList.add(new SellerFreight(ja.a(i)));
				}
			}
		}
	}
}
