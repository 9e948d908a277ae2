/*
 * Wraps a single-coupon reply: the status block and a CouponInfo, each null when its key is
 * missing or the map is null.
 */
package unnamed;

import java.io.Serializable;

public final class CouponStatus implements Serializable{

	private static final long serialVersionUID = 6458271075265490159L;
	public ApiStatus statusInfo;
	public CouponInfo coupon;
	
	public CouponStatus(JsonMap jm) throws JsonException{
		if(jm != null){
			statusInfo = jm.has("StatusInfo") ? new ApiStatus(jm.getJsonMap("StatusInfo")): null;
			coupon = jm.has("Coupon") ? new CouponInfo(jm.getJsonMap("Coupon")):null;
		}
	}
}
