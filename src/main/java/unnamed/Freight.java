package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class Freight implements Serializable {

	private static final long serialVersionUID = 5903828040995107456L;
	public int status;
	public String condition;// 包邮条件
	public String deliver;
	public PriceInfo cost;
	private ArrayList sets;

	public Freight(JsonMap jm) throws JsonException {
		if (jm != null) {
			status = jm.h("Status") ? jm.c("Status") : 0;
			condition = jm.h("Condition") ? jm.g("Condition") : "";// 包邮条件
			deliver = jm.h("Deliver") ? jm.g("Deliver") : "";
			cost = jm.h("COST") ? new PriceInfo(jm.e("COST")) : null;
			if (jm.h("Sets")) {
				sets = new ArrayList();
				JsonArray ja = jm.d("Sets");
				for (int i = 0; i < ja.a.size(); i++) {
					sets.add(new DeliveryInfo(ja.a(i)));
				}
			}
		}
	}
}
