/*
 * Holds the name of one discount from "DiscountName": "" when the key is absent, null when the map
 * is null.
 */
package unnamed;

import java.io.Serializable;

public final class DiscountItem implements Serializable {

	private static final long serialVersionUID = -7679268697802980134L;
	public String discountName;
	
	public DiscountItem(JsonMap jm) throws JsonException{
		if (jm!=null) {
			discountName = jm.has("DiscountName") ? jm.getString("DiscountName"):"";
		}
	}
}
