/*
 * Posted to the activity's handler after a successful coupon draw; it dismisses the progress
 * dialog, then shows a dialog for the returned coupon.
 */
package unnamed;

import cn.ralrotra.client2119934.MyCouponActivity;

final class CouponDrawSuccess implements Runnable {
	private CouponDrawTask drawTask;
	private CouponStatus result;

	CouponDrawSuccess(CouponDrawTask drawTask, CouponStatus result) {
		this.drawTask = drawTask;
		this.result = result;
	}

	public final void run() {
		MyCouponActivity.getProgressDialog(this.drawTask.activity).dismiss();
		MyCouponActivity.showCouponDialog(this.drawTask.activity, this.result.coupon);
	}
}
