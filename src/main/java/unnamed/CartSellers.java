/*
 * Parses a status block and a per-seller freight list from a JSON map, wrapping each
 * "CartItemSellerList" entry in a SellerFreight.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartSellers implements Serializable {

	private static final long serialVersionUID = 8812608498309329145L;
	public ApiStatus statusInfo;
	/**
	 * Stays null unless "CartItemSellerList" is present; an empty array gives an empty list
	 * instead.
	 */
	public ArrayList sellerList;
	
	public CartSellers(JsonMap jm) throws JsonException {
		if (jm != null) {
			statusInfo = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")):null;
			if (jm.has("CartItemSellerList")) {
				sellerList = new ArrayList();
				JsonArray ja = jm.getArray("CartItemSellerList");
				for (int i=0; i<ja.items.size(); i++) {
					sellerList.add(new SellerFreight(ja.get(i)));
				}
			}
		}
	}
}
