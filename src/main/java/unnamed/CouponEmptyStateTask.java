/*
 * Posted when a paged coupon load leaves the coupon list null or empty; it hides the list view and
 * shows the empty-state view instead.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.MyCouponActivity;

final class CouponEmptyStateTask implements Runnable {
    private CouponPageLoadTask parent;

    CouponEmptyStateTask(CouponPageLoadTask couponpageloadtask) {
        parent = couponpageloadtask;
    }

    public final void run() {
        MyCouponActivity.getListView(parent.activity).setVisibility(View.GONE);
        MyCouponActivity.getEmptyView(parent.activity).setVisibility(View.VISIBLE);
    }
}
