/*
 * Click listener bound to one coupon; a click calls MyCouponActivity.acceptCoupon with the
 * adapter's activity and that coupon's logId.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.MyCouponActivity;

final class CouponPrimaryClickListener implements View.OnClickListener {
    private CouponListAdapter adapter;
    private Coupon coupon;

    CouponPrimaryClickListener(CouponListAdapter adapter, Coupon coupon) {
    	this.adapter = adapter;
        this.coupon = coupon;
    }

    public final void onClick(View paramView) {
        MyCouponActivity.acceptCoupon(this.adapter.activity, this.coupon.logId);
    }
}
