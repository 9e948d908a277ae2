package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartSellerList implements Serializable{

	private static final long serialVersionUID = 8941510340408796093L;
	public ArrayList sellerList = new ArrayList();
	public ApiStatus statusInfo;
	public String title;
	
	public CartSellerList(JsonMap jm) throws JsonException{
		if (jm != null) {
			statusInfo = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")):null;
			title = jm.h("Title") ? jm.g("Title"):"";
			if (jm.h("CartItemSellerList")) {
				JsonArray ja = jm.d("CartItemSellerList");
				int size = ja.a.size();
				for (int i=0; i<size; i++) {
					sellerList.add(new CartSellerGroup(ja.a(i)));
				}
			}
		}
	}
}
