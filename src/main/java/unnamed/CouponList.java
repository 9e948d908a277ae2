package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CouponList implements Serializable{

	private static final long serialVersionUID = -9100773792707249088L;
	public ApiStatus statusInfo;
	public PageInfo2 pageInfo;
	public ArrayList coupons = new ArrayList();
	public ArrayList sendedCoupons = new ArrayList();//赠送成功优惠券列表
	
	
	public CouponList(JsonMap jm)throws JsonException{
		if (jm!=null) {
			String s = jm.h("Title") ? jm.g("Title"):"";
			statusInfo = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")):null;
			pageInfo = jm.h("PageInfo") ? new PageInfo2(jm.e("PageInfo")):null;
			if (jm.h("Coupons")) {
				JsonArray ja = jm.d("Coupons");
				for(int i=0; i<ja.a.size(); i++){
					coupons.add(new Coupon(ja.a(i)));
				}
			}
			if (jm.h("SendedCoupons")) {
				JsonArray ja = jm.d("SendedCoupons");
				for(int i=0; i<ja.a.size(); i++){
					sendedCoupons.add(new Coupon(ja.a(i)));
				}
			}
		}
	}
}
