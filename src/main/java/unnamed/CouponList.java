/*
 * Parses a paged coupon reply: status, page info and two coupon lists, one from "Coupons" and one
 * from "SendedCoupons", each element turned into a Coupon in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CouponList implements Serializable{

	private static final long serialVersionUID = -9100773792707249088L;
	public ApiStatus statusInfo;
	public PageInfo2 pageInfo;
	/**
	 * Both lists start empty and stay empty when their key is missing, so they are not null after
	 * construction.
	 */
	public ArrayList coupons = new ArrayList();
	public ArrayList sendedCoupons = new ArrayList();//赠送成功优惠券列表
	
	
	public CouponList(JsonMap jm)throws JsonException{
		if (jm!=null) {
			String s = jm.has("Title") ? jm.getString("Title"):"";
			statusInfo = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")):null;
			// Null when the reply has no "PageInfo" block.
			pageInfo = jm.has("PageInfo") ? new PageInfo2(jm.getJsonMap("PageInfo")):null;
			if (jm.has("Coupons")) {
				JsonArray ja = jm.getArray("Coupons");
				for(int i=0; i<ja.items.size(); i++){
					coupons.add(new Coupon(ja.get(i)));
				}
			}
			if (jm.has("SendedCoupons")) {
				JsonArray ja = jm.getArray("SendedCoupons");
				for(int i=0; i<ja.items.size(); i++){
					sendedCoupons.add(new Coupon(ja.get(i)));
				}
			}
		}
	}
}
