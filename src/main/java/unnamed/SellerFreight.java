/*
 * Pairs a seller uid with that seller's Freight from "Yunfei"; the uid is 0 and the freight null
 * when their keys are missing.
 */
package unnamed;

import java.io.Serializable;

public final class SellerFreight implements Serializable {

	private static final long serialVersionUID = 253798038537856506L;
	public int sellerUid;
	public Freight yunfei;
	
	public SellerFreight(JsonMap jm) throws JsonException{
		if (jm != null) {
			yunfei = jm.has("Yunfei") ? new Freight(jm.getJsonMap("Yunfei")):null;
			sellerUid = jm.has("SellerUid") ? jm.getInt("SellerUid"):0;
		}
	}
}
