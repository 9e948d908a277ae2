/*
 * Fetches the user's coupon list in one request, without paging, and then posts a UI task through
 * the activity's handler: one that shows the list, or one that shows the empty view.
 */
package unnamed;

import android.content.Context;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponLoadTask implements Runnable {
    final MyCouponActivity activity;

    public CouponLoadTask(MyCouponActivity couponcardlistactivity) {
        activity = couponcardlistactivity;
    }

    public final void run() {
        try {
            Context context = MyCouponActivity.getContext(activity);
            // The ft=-2 filter is fixed, and no page parameters are sent, unlike the paged loader.
            String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/coupon/wsusercouponlist.json?ft=-2" +
                    ApiParams.buildQuery(context);
            CouponList couponlist = new CouponList(NetworkHelper.getJsonCached(context, url,
                    0, true, false));
            // On an unsuccessful status nothing is posted, so the views keep their previous state;
            // exceptions are only printed.
            if (couponlist.statusInfo.success) {
                MyCouponActivity.setDisplayCoupons(activity, couponlist.coupons);
                if (MyCouponActivity.getDisplayCoupons(activity) != null && MyCouponActivity.getDisplayCoupons(activity).size() > 0) {
                    MyCouponActivity.getHandler(activity).post(new CouponShowListTask(this));
                } else {
                    MyCouponActivity.getHandler(activity).post(new CouponShowEmptyTask(this));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
