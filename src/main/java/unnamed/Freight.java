/*
 * Parses a seller's freight data: a status code, the free-shipping condition, deliver text, a cost
 * price from "COST", and DeliveryInfo entries from "Sets".
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class Freight implements Serializable {

	private static final long serialVersionUID = 5903828040995107456L;
	public int status;
	public String condition;// 包邮条件
	public String deliver;
	public PriceInfo cost;
	/**
	 * Private with no accessor in this class; null when "Sets" is absent.
	 */
	private ArrayList sets;

	public Freight(JsonMap jm) throws JsonException {
		if (jm != null) {
			status = jm.has("Status") ? jm.getInt("Status") : 0;
			condition = jm.has("Condition") ? jm.getString("Condition") : "";// 包邮条件
			deliver = jm.has("Deliver") ? jm.getString("Deliver") : "";
			// The key is upper-case "COST", unlike the other keys; cost is null when it is
			// missing.
			cost = jm.has("COST") ? new PriceInfo(jm.getJsonMap("COST")) : null;
			if (jm.has("Sets")) {
				sets = new ArrayList();
				JsonArray ja = jm.getArray("Sets");
				for (int i = 0; i < ja.items.size(); i++) {
					sets.add(new DeliveryInfo(ja.get(i)));
				}
			}
		}
	}
}
