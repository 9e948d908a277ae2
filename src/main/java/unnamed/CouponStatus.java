package unnamed;

import java.io.Serializable;

public final class CouponStatus implements Serializable{

	private static final long serialVersionUID = 6458271075265490159L;
	public ApiStatus statusInfo;
	public CouponInfo coupon;
	
	public CouponStatus(JsonMap jm) throws JsonException{
		if(jm != null){
			statusInfo = jm.h("StatusInfo") ? new ApiStatus(jm.e("StatusInfo")): null;
			coupon = jm.h("Coupon") ? new CouponInfo(jm.e("Coupon")):null;
		}
	}
}
