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
			statusInfo = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")): null;
			guarantee = jm.h("Guarantee") ? new ActionItem(jm.e("Guarantee")):null;
			title = jm.h("Title") ? jm.g("Title"):"";
			confirmText = jm.h("ConfirmText") ? jm.g("ConfirmText"):"";
			showGuarantee = jm.h("ShowGuarantee") ? jm.a("ShowGuarantee"):false;
			hasAddrList = jm.h("HasAddrList") ? jm.a("HasAddrList"):false;
			orderIdentity = jm.h("OrderIdentity") ? jm.g("OrderIdentity"):"";
			if (jm.h("ReceiverList")) {
				JsonArray ja = jm.d("ReceiverList");
				int size = ja.a.size();
				for (int i=0; i<size; i++) {
					receiverList.add(new Receiver(ja.a(i)));
				}
			}
			if (jm.h("CartItemSellerList")) {
				JsonArray ja = jm.d("CartItemSellerList");
				int size = ja.a.size();
				for (int i=0; i<size; i++) {
					sellerList.add(new CartSeller(ja.a(i)));
				}
			}
		}
	}
}
