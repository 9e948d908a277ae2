/*
 * Parses a confirm-order reply: status, discount summary, receiver addresses, per-shop item
 * groups, the guarantee action and flags, confirm text, title, order identity and the offered
 * coupons. Nested objects default to null and strings to "". receiverList and coupons start as
 * empty lists, while shopList stays null unless "ShopListWithItems" is present.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OrderConfirm implements Serializable {

	private static final long serialVersionUID = -5864199951602948897L;
	public ApiStatus statusInfo;
	public ArrayList receiverList = new ArrayList();
	public DiscountSummary discountInfo;
	public List shopList;
	public String title;
	public ActionItem guarantee;
	public boolean showGuarantee;
	public String confirmText;
	public boolean hasAddrList;
	public String orderIdentity;
	public ArrayList coupons = new ArrayList();
	
	public OrderConfirm(JsonMap jm) throws JsonException{
		if (jm != null) {
			discountInfo = jm.has("DiscountInfo") ? new DiscountSummary(jm.getJsonMap("DiscountInfo")) : null;
			statusInfo  = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")):null;
			Freight yunfei = jm.has("Yunfei") ? new Freight(jm.getJsonMap("Yunfei")) : null;
			hasAddrList = jm.has("HasAddrList") ? jm.getBoolean("HasAddrList") : false;
			// Receivers are read only when "HasAddrList" is true. For example, HasAddrList false
			// with three entries in "ReceiverList" leaves receiverList empty.
			if (hasAddrList && jm.has("ReceiverList")) {
				JsonArray ja = jm.getArray("ReceiverList");
				for (int i=0; i<ja.items.size(); i++) {
					ReceiverAddress ra = new ReceiverAddress(ja.get(i));
					receiverList.add(ra);
				}
			}
			orderIdentity = jm.has("OrderIdentity") ? jm.getString("OrderIdentity") : "";
			showGuarantee = jm.has("ShowGuarantee") ? jm.getBoolean("ShowGuarantee") : false;
			confirmText = jm.has("ConfirmText") ? jm.getString("ConfirmText") : "";
			if (jm.has("ShopListWithItems")) {
				// Each "ShopListWithItems" element becomes a ShopInItems, appended in array order.
				shopList = new ArrayList();
				JsonArray ja = jm.getArray("ShopListWithItems");
				for (int i=0; i<ja.items.size(); i++) {
					shopList.add(new ShopInItems(ja.get(i)));
				}
			}
			title = jm.has("Title") ? jm.getString("Title"):"";
			guarantee = jm.has("Guarantee") ? new ActionItem(jm.getJsonMap("Guarantee")):null;
			// Coupons use the same Coupon constructor as coupon listings and are appended in array
			// order.
			if (jm.has("Coupons")) {
				JsonArray ja = jm.getArray("Coupons");
				int size = ja.items.size();
				for (int i=0; i<size; i++) {
					coupons.add(new Coupon(ja.get(i)));
				}
			}
		}
	}
}
