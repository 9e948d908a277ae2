/*
 * Builds a cart view from a parsed JSON map: reads the status block and title, then turns each
 * entry of the "CartItemSellerList" array into a CartSellerGroup, kept in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartSellerList implements Serializable{

	private static final long serialVersionUID = 8941510340408796093L;
	/**
	 * Starts empty and stays empty when the key is absent or the map is null, so it can be
	 * iterated without a null check.
	 */
	public ArrayList sellerList = new ArrayList();
	public ApiStatus statusInfo;
	public String title;
	
	public CartSellerList(JsonMap jm) throws JsonException{
		if (jm != null) {
			statusInfo = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")):null;
			title = jm.has("Title") ? jm.getString("Title"):"";
			if (jm.has("CartItemSellerList")) {
				JsonArray ja = jm.getArray("CartItemSellerList");
				int size = ja.items.size();
				for (int i=0; i<size; i++) {
					sellerList.add(new CartSellerGroup(ja.get(i)));
				}
			}
		}
	}
}
