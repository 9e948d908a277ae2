/*
 * Parses an order action: a picture string, a price, and the ActionItem it triggers.
 */
package unnamed;

import java.io.Serializable;

public final class OrderAction implements Serializable{

	private static final long serialVersionUID = -7350018700117313157L;
	public String picture;
	public PriceInfo price;
	/**
	 * This default survives only when the map is null; with a map, a missing "ActionItem" key
	 * replaces it with null.
	 */
	public ActionItem actionItem = new ActionItem();

	public OrderAction(JsonMap jm) throws JsonException{
		if (jm != null) {
			picture = jm.has("Picture") ? jm.getString("Picture") : "";
			price = jm.has("Price") ? new PriceInfo(jm.getJsonMap("Price")) : null;
			actionItem = jm.has("ActionItem") ? new ActionItem(jm.getJsonMap("ActionItem")) : null;
		}
	}
}
