/*
 * Posted by CouponLoadTask after a non-empty fetch. It shows the list, hides the empty view and
 * installs a CouponListAdapter over the activity's display coupons.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.MyCouponActivity;

final class CouponShowListTask implements Runnable {
    private CouponLoadTask parent;

    CouponShowListTask(CouponLoadTask couponloadtask) {
        parent = couponloadtask;
    }

    public final void run() {
        MyCouponActivity.getListView(parent.activity).setVisibility(View.VISIBLE);
        MyCouponActivity.getEmptyView(parent.activity).setVisibility(View.GONE);
        // A fresh adapter is built on each run rather than updating an existing one.
        CouponListAdapter adapter = new CouponListAdapter(parent.activity, MyCouponActivity.getContext(parent.activity), MyCouponActivity.getDisplayCoupons(parent.activity));
        MyCouponActivity.getListView(parent.activity).setAdapter(adapter);
    }
}
