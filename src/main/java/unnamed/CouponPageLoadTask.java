/*
 * Loads one page of the user's coupons, 20 per page, for the activity's current page number, and
 * merges it into the activity's shared coupon list. It records the page and record counts, sets
 * the list view's last-page flag, then posts either CouponAppendTask or CouponEmptyStateTask
 * through the activity's handler. The current page must be set before run is called, since it
 * drives both the URL and the choice between appending and replacing.
 */
package unnamed;

import android.content.Context;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponPageLoadTask implements Runnable {
    final MyCouponActivity activity;

    public CouponPageLoadTask(MyCouponActivity couponcardlistactivity) {
        activity = couponcardlistactivity;
    }

    public final void run() {
        try {
            MyCouponActivity activity2 = activity;
            Context context = MyCouponActivity.getContext(activity);
            int currentpage = MyCouponActivity.getCurrentPage(activity);
            String url = ApiParams.resolveBaseUrl(context, "") + "/weshop/coupon/wsusercouponlist.json?&CurrentPage=" + currentpage +
                    "&PageSize=20" + ApiParams.buildQuery(context);

            CouponList couponlist = new CouponList(NetworkHelper.getJsonCached(context, url, 0, true, false));
            MyCouponActivity.setCouponData(activity2, couponlist);
            if (MyCouponActivity.getCouponData(activity).statusInfo.success) {
                // Without page info the previous page count stays in force, and that count then
                // decides the last-page flag.
                if (MyCouponActivity.getCouponData(activity).pageInfo != null) {
                    MyCouponActivity.setPageCount(activity, MyCouponActivity.getCouponData(activity).pageInfo.totalPages);
                    MyCouponActivity.setRecordCount(activity, MyCouponActivity.getCouponData(activity).pageInfo.recordCount);
                }
                // Example: page 3 of 3 total pages sets isLastPage true, while page 2 of 3 clears
                // it.
                if (MyCouponActivity.getCurrentPage(activity) == MyCouponActivity.getPageCount(activity)) {
                    MyCouponActivity.getListView(activity).isLastPage = true;
                } else {
                    MyCouponActivity.getListView(activity).isLastPage = false;
                }
                // Page 1 replaces the list and later pages append, so reloading from page 1 drops
                // the earlier pages.
                if (MyCouponActivity.getCurrentPage(activity) > 1) {
                    MyCouponActivity.getCouponList(activity).addAll(MyCouponActivity.getCouponData(activity).coupons);
                } else {
                    MyCouponActivity.setCouponList(activity, MyCouponActivity.getCouponData(activity).coupons);
                }
                // When the response carries any sent coupons, they are appended after the page's
                // own coupons.
                if (MyCouponActivity.getCouponData(activity).sendedCoupons != null && MyCouponActivity.getCouponData(activity).sendedCoupons.size() > 0) {
                    MyCouponActivity.getCouponList(activity).addAll(MyCouponActivity.getCouponData(activity).sendedCoupons);
                }
                if (MyCouponActivity.getCouponList(activity) != null && MyCouponActivity.getCouponList(activity).size() > 0) {
                    MyCouponActivity.getHandler(activity).post(new CouponAppendTask(this));
                } else {
                    MyCouponActivity.getHandler(activity).post(new CouponEmptyStateTask(this));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
