/*
 * Parses an order-confirmation reply: status, title, confirm text, the guarantee action and its
 * show flag, an address-list flag, an order identity, and two lists built from JSON arrays,
 * Receiver entries from "ReceiverList" and CartSeller entries from "CartItemSellerList". Each
 * missing key leaves its default: null objects, "" strings, false flags and empty lists.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ConfirmOrder implements Serializable {

	private static final long serialVersionUID = -3333525319525735631L;
	public ApiStatus statusInfo;
	public ArrayList receiverList = new ArrayList();
	public ArrayList sellerList = new ArrayList();
	public String title;
	public boolean showGuarantee;
	public ActionItem guarantee;
	public String confirmText;
	public boolean hasAddrList;
	public String orderIdentity;
	public ConfirmOrder(JsonMap jm) throws JsonException{
		if (jm != null) {
			// Nested objects are null when absent, so statusInfo and guarantee need a check before
			// use.
			statusInfo = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")): null;
			guarantee = jm.has("Guarantee") ? new ActionItem(jm.getJsonMap("Guarantee")):null;
			title = jm.has("Title") ? jm.getString("Title"):"";
			confirmText = jm.has("ConfirmText") ? jm.getString("ConfirmText"):"";
			showGuarantee = jm.has("ShowGuarantee") ? jm.getBoolean("ShowGuarantee"):false;
			hasAddrList = jm.has("HasAddrList") ? jm.getBoolean("HasAddrList"):false;
			orderIdentity = jm.has("OrderIdentity") ? jm.getString("OrderIdentity"):"";
			if (jm.has("ReceiverList")) {
				JsonArray ja = jm.getArray("ReceiverList");
				// The size is read once before the loop; each element is parsed and appended in
				// array order.
				int size = ja.items.size();
				for (int i=0; i<size; i++) {
					receiverList.add(new Receiver(ja.get(i)));
				}
			}
			if (jm.has("CartItemSellerList")) {
				JsonArray ja = jm.getArray("CartItemSellerList");
				int size = ja.items.size();
				for (int i=0; i<size; i++) {
					sellerList.add(new CartSeller(ja.get(i)));
				}
			}
		}
	}
}
