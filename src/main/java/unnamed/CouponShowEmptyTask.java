/*
 * Posted by CouponLoadTask when the fetched list is null or empty; it hides the list view and
 * shows the empty view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.MyCouponActivity;

final class CouponShowEmptyTask implements Runnable {
    private CouponLoadTask parent;

    CouponShowEmptyTask(CouponLoadTask couponloadtask) {
        parent = couponloadtask;
    }

    public final void run() {
        MyCouponActivity.getListView(parent.activity).setVisibility(View.GONE);
        MyCouponActivity.getEmptyView(parent.activity).setVisibility(View.VISIBLE);
    }
}
