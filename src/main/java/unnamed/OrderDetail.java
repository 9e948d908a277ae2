/*
 * Parses one order's detail reply: status, title, status name, the OrderInfo, the shipping
 * address, the amount actually paid, a freight string, the available action items and the order's
 * items. Absent nested objects are null and absent strings "".
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class OrderDetail implements Serializable {

	private static final long serialVersionUID = 2450137811849934479L;
	public ApiStatus statusInfo;
	public String title;
	public String statusName;
	public OrderInfo orderInfo;
	public String freight;
	public ShippingAddress receiverInfo;
	public PriceInfo realPay;
	public List actionItems;
	public ArrayList orderItems;
	
	public OrderDetail(JsonMap jm) throws JsonException{
		if(jm != null){
			statusInfo = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")) : null;
			title = jm.has("Title") ? jm.getString("Title"):"";
			boolean bHasOrders = jm.has("HasOrders") ? jm.getBoolean("HasOrders") : false;
			statusName = jm.has("StatusName") ? jm.getString("StatusName"):"";
			orderInfo = jm.has("OrderInfo") ? new OrderInfo(jm.getJsonMap("OrderInfo"))  : null;
			receiverInfo = jm.has("ReceiverInfo") ? new ShippingAddress(jm.getJsonMap("ReceiverInfo")) : null;
			PriceInfo orgPrice = jm.has("OrgPrice") ? new PriceInfo(jm.getJsonMap("OrgPrice")) : null;
			realPay = jm.has("RealPay") ? new PriceInfo(jm.getJsonMap("RealPay")) : null;
			// Freight is kept as text here, not parsed into a Freight object as in the confirm
			// replies.
			freight = jm.has("Freight") ? jm.getString("Freight"):"";
			if (jm.has("ActionItems")) {
				// actionItems and orderItems are created only when their keys exist, so they are
				// null otherwise and need a check before iteration.
				actionItems = new ArrayList();
				JsonArray ja = jm.getArray("ActionItems");
				for (int i=0; i<ja.items.size(); i++) {
					actionItems.add(new ActionItem(ja.get(i)));
				}
			}
			if (jm.has("OrderItems")) {
				orderItems = new ArrayList();
				JsonArray ja = jm.getArray("OrderItems");
				for (int i=0; i<ja.items.size(); i++) {
					// Each "OrderItems" element becomes an OrderItem, appended in array order.
					orderItems.add(new OrderItem(ja.get(i)));
				}
			}
		}
	}
}
