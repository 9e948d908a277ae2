/*
 * Describes one coupon parsed from a JSON map: id and type, name, a time-limit flag, validity
 * dates, minimum-spend and value prices, the action that applies it, sender details, a log id, a
 * selection flag and a count. Each absent key leaves 0, false, "" or null for nested objects, and
 * a null map leaves every field at its Java default.
 */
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
	
	/**
	 * Builds a coupon by hand; every field stays at its Java default, so strings are null here
	 * rather than "".
	 */
	public Coupon(){
		
	}
	public Coupon(JsonMap jm) throws JsonException{
		if (jm!=null) {
			// useCoupon, feeMin and fee are null when their keys are missing, so price display and
			// the apply action need null checks.
			useCoupon = jm.has("UseCoupon") ? new ActionItem(jm.getJsonMap("UseCoupon")):null;
			couponId = jm.has("CouponId") ? jm.getInt("CouponId"):0;
			couponType = jm.has("CouponType") ? jm.getInt("CouponType"):0;
			couponName = jm.has("CouponName") ? jm.getString("CouponName"):"";
			timeLimit = jm.has("TimeLimit") ? jm.getBoolean("TimeLimit"):false;
			feeMin = jm.has("FeeMin") ? new PriceInfo(jm.getJsonMap("FeeMin")):null;
			fee = jm.has("Fee") ? new PriceInfo(jm.getJsonMap("Fee")):null;
			startDate = jm.has("StartDate") ? jm.getString("StartDate"):"";
			endDate = jm.has("EndDate") ? jm.getString("EndDate"):"";
			fromName = jm.has("FromName") ? jm.getString("FromName"):"";
			sendComment = jm.has("SendComment") ? jm.getString("SendComment"):"";
			sendTime = jm.has("SendTime") ? jm.getString("SendTime"):"";
			sendTime = jm.has("SendTime") ? jm.getString("SendTime"):"";
			logId = jm.has("LogId") ? jm.getInt("LogId"):0;
			// Read from "Selected"; being public and non-final, it can also be changed after
			// parsing.
			selected = jm.has("Selected") ? jm.getBoolean("Selected"):false;
			boolean b = jm.has("IncludeShipping") ? jm.getBoolean("IncludeShipping"):false;
			counts = jm.has("Counts") ? jm.getInt("Counts"):0;
		}
	}
}
