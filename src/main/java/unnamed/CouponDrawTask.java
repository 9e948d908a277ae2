/*
 * Draws a coupon on a background thread: fetches the draw endpoint's JSON, wraps it in a
 * CouponStatus and posts a success or failure runnable to the activity's handler, which runs the
 * UI follow-up.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponDrawTask implements Runnable {
	final MyCouponActivity activity;
	private String couponKey;
	
	public CouponDrawTask(MyCouponActivity activity, String couponKey) {
		this.activity = activity;
		this.couponKey = couponKey;
	}
	
	public final void run() {
		try {
			Context context = MyCouponActivity.getContext(this.activity);
			String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/coupon/WsDrawCoupon.json?key=" + this.couponKey + ApiParams.buildQuery(context);
			CouponStatus result = new CouponStatus(NetworkHelper.getJsonCached(context, url, 0, true, false));
			
			// Both outcome runnables get this task and the parsed result.
			if (result.statusInfo.success) {
				MyCouponActivity.getHandler(this.activity).post(new CouponDrawSuccess(this, result));
			} else {
				MyCouponActivity.getHandler(this.activity).post(new CouponDrawFailure(this, result));
			}
		} catch (final Exception e) {
			e.printStackTrace();
			// Any exception dismisses the progress dialog and toasts its message via the handler.
			MyCouponActivity.getHandler(this.activity).post(() -> {
				MyCouponActivity.getProgressDialog(this.activity).dismiss();
				Toast.makeText(MyCouponActivity.getContext(this.activity), e.getMessage(), Toast.LENGTH_SHORT).show();
			});
		}
	}
}
