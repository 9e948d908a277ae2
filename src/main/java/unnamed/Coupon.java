package unnamed;

import java.io.Serializable;

public final class Coupon implements Serializable {

	private static final long serialVersionUID = -2413946255309951272L;
	public int couponId;
	public int couponType;
	public String couponName;
	public boolean timeLimit;
	public PriceInfo feeMin;
	public PriceInfo fee;
	public ActionItem useCoupon;
	public String startDate;
	public String endDate;
	public String fromName;
	public String sendComment;
	public String sendTime;
	public int logId;
	public boolean selected;
	public int counts;
	
	public Coupon(){
		
	}
	public Coupon(JsonMap jm) throws JsonException{
		if (jm!=null) {
			useCoupon = jm.h("UseCoupon") ? new ActionItem(jm.e("UseCoupon")):null;
			couponId = jm.h("CouponId") ? jm.c("CouponId"):0;
			couponType = jm.h("CouponType") ? jm.c("CouponType"):0;
			couponName = jm.h("CouponName") ? jm.g("CouponName"):"";
			timeLimit = jm.h("TimeLimit") ? jm.a("TimeLimit"):false;
			feeMin = jm.h("FeeMin") ? new PriceInfo(jm.e("FeeMin")):null;
			fee = jm.h("Fee") ? new PriceInfo(jm.e("Fee")):null;
			startDate = jm.h("StartDate") ? jm.g("StartDate"):"";
			endDate = jm.h("EndDate") ? jm.g("EndDate"):"";
			fromName = jm.h("FromName") ? jm.g("FromName"):"";
			sendComment = jm.h("SendComment") ? jm.g("SendComment"):"";
			sendTime = jm.h("SendTime") ? jm.g("SendTime"):"";
			sendTime = jm.h("SendTime") ? jm.g("SendTime"):"";
			logId = jm.h("LogId") ? jm.c("LogId"):0;
			selected = jm.h("Selected") ? jm.a("Selected"):false;
			boolean b = jm.h("IncludeShipping") ? jm.a("IncludeShipping"):false;
			counts = jm.h("Counts") ? jm.c("Counts"):0;
		}
	}
}
