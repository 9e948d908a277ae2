/*
 * Click listener bound to one coupon; a click calls MyCouponActivity.rejectCoupon with the
 * adapter's activity and that coupon's logId.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.MyCouponActivity;

final class CouponSecondaryClickListener implements View.OnClickListener {
    private CouponListAdapter adapter;
    private Coupon coupon;

    CouponSecondaryClickListener(CouponListAdapter adapter, Coupon coupon) {
    	this.adapter = adapter;
        this.coupon = coupon;
    }

    public final void onClick(View paramView) {
        MyCouponActivity.rejectCoupon(this.adapter.activity, this.coupon.logId);
    }
}
