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
			discountInfo = jm.h("DiscountInfo") ? new DiscountSummary(jm.e("DiscountInfo")) : null;
			statusInfo  = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")):null;
			Freight yunfei = jm.h("Yunfei") ? new Freight(jm.e("Yunfei")) : null;
			hasAddrList = jm.h("HasAddrList") ? jm.a("HasAddrList") : false;
			if (hasAddrList && jm.h("ReceiverList")) {
				JsonArray ja = jm.d("ReceiverList");
				for (int i=0; i<ja.a.size(); i++) {
					ReceiverAddress ra = new ReceiverAddress(ja.a(i));
					receiverList.add(ra);
				}
			}
			orderIdentity = jm.h("OrderIdentity") ? jm.g("OrderIdentity") : "";
			showGuarantee = jm.h("ShowGuarantee") ? jm.a("ShowGuarantee") : false;
			confirmText = jm.h("ConfirmText") ? jm.g("ConfirmText") : "";
			if (jm.h("ShopListWithItems")) {
				shopList = new ArrayList();
				JsonArray ja = jm.d("ShopListWithItems");
				for (int i=0; i<ja.a.size(); i++) {
					shopList.add(new ShopInItems(ja.a(i)));
				}
			}
			title = jm.h("Title") ? jm.g("Title"):"";
			guarantee = jm.h("Guarantee") ? new ActionItem(jm.e("Guarantee")):null;
			if (jm.h("Coupons")) {
				JsonArray ja = jm.d("Coupons");
				int size = ja.a.size();
				for (int i=0; i<size; i++) {
					coupons.add(new Coupon(ja.a(i)));
				}
			}
		}
	}
}
