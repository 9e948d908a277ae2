/*
 * Click listener bound to one coupon that, like CouponSecondaryClickListener, calls
 * MyCouponActivity.rejectCoupon with the adapter's activity and the coupon's logId.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.MyCouponActivity;

final class CouponSecondaryExpiredClickListener implements View.OnClickListener {
    private CouponListAdapter adapter;
    private Coupon coupon;

    CouponSecondaryExpiredClickListener(CouponListAdapter adapter, Coupon coupon) {
    	this.adapter = adapter;
        this.coupon = coupon;
    }

    public final void onClick(View paramView) {
        MyCouponActivity.rejectCoupon(this.adapter.activity, this.coupon.logId);
    }
}
