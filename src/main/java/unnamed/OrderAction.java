package unnamed;

import java.io.Serializable;

public final class OrderAction implements Serializable{

	private static final long serialVersionUID = -7350018700117313157L;
	public String picture;
	public PriceInfo price;
	public ActionItem actionItem = new ActionItem();

	public OrderAction(JsonMap jm) throws JsonException{
		if (jm != null) {
			picture = jm.h("Picture") ? jm.g("Picture") : "";
			price = jm.h("Price") ? new PriceInfo(jm.e("Price")) : null;
			actionItem = jm.h("ActionItem") ? new ActionItem(jm.e("ActionItem")) : null;
		}
	}
}
