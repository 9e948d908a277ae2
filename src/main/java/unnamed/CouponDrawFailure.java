/*
 * Posted to the activity's handler when a coupon draw reports failure; it dismisses the progress
 * dialog and shows statusInfo.returnCode in a short toast.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.MyCouponActivity;

final class CouponDrawFailure implements Runnable {
	private CouponDrawTask drawTask;
	private CouponStatus result;

	CouponDrawFailure(CouponDrawTask drawTask, CouponStatus result) {
		this.drawTask = drawTask;
		this.result = result;
	}

	public final void run() {
		MyCouponActivity.getProgressDialog(this.drawTask.activity).dismiss();
		Toast.makeText(MyCouponActivity.getContext(this.drawTask.activity), this.result.statusInfo.returnCode, Toast.LENGTH_SHORT).show();
	}
}
