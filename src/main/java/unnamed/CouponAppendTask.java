/*
 * Posted after a paged coupon load ends with a non-empty list; it asks the activity to refresh its
 * tab.
 */
package unnamed;

import cn.ralrotra.client2119934.MyCouponActivity;

final class CouponAppendTask implements Runnable {
    private CouponPageLoadTask parent;

    CouponAppendTask(CouponPageLoadTask couponpageloadtask) {
        parent = couponpageloadtask;
    }

    public final void run() {
        MyCouponActivity.refreshTab(parent.activity);
    }
}
