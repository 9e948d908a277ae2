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
			statusInfo = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")) : null;
			title = jm.h("Title") ? jm.g("Title"):"";
			boolean bHasOrders = jm.h("HasOrders") ? jm.a("HasOrders") : false;
			statusName = jm.h("StatusName") ? jm.g("StatusName"):"";
			orderInfo = jm.h("OrderInfo") ? new OrderInfo(jm.e("OrderInfo"))  : null;
			receiverInfo = jm.h("ReceiverInfo") ? new ShippingAddress(jm.e("ReceiverInfo")) : null;
			PriceInfo orgPrice = jm.h("OrgPrice") ? new PriceInfo(jm.e("OrgPrice")) : null;
			realPay = jm.h("RealPay") ? new PriceInfo(jm.e("RealPay")) : null;
			freight = jm.h("Freight") ? jm.g("Freight"):"";
			if (jm.h("ActionItems")) {
				actionItems = new ArrayList();
				JsonArray ja = jm.d("ActionItems");
				for (int i=0; i<ja.a.size(); i++) {
					actionItems.add(new ActionItem(ja.a(i)));
				}
			}
			if (jm.h("OrderItems")) {
				orderItems = new ArrayList();
				JsonArray ja = jm.d("OrderItems");
				for (int i=0; i<ja.a.size(); i++) {
					orderItems.add(new OrderItem(ja.a(i)));
				}
			}
		}
	}
}
