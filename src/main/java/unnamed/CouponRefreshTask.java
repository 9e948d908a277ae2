/*
 * Runnable wrapper that calls the activity's startLoading when run; it holds no state besides the
 * activity.
 */
package unnamed;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponRefreshTask implements Runnable {
    private MyCouponActivity activity;

    public CouponRefreshTask(MyCouponActivity couponcardlistactivity) {
        activity = couponcardlistactivity;
    }

    public final void run() {
        MyCouponActivity.startLoading(activity);
    }
}
