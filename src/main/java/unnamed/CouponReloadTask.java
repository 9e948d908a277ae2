/*
 * Calls the activity's startLoading when run, so a coupon reload can be handed to a handler or a
 * thread.
 */
package unnamed;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponReloadTask implements Runnable {
    private MyCouponActivity activity;

    public CouponReloadTask(MyCouponActivity couponcardlistactivity) {
        activity = couponcardlistactivity;
    }

    public final void run() {
        MyCouponActivity.startLoading(activity);
    }
}
