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
            MyCouponActivity.setCouponList(activity2, couponlist);
            if (MyCouponActivity.getCouponList(activity).statusInfo.success) {
                if (MyCouponActivity.getCouponList(activity).pageInfo != null) {
                    MyCouponActivity.setPageCount(activity, MyCouponActivity.getCouponList(activity).pageInfo.pageCount);
                    MyCouponActivity.setRecordCount(activity, MyCouponActivity.getCouponList(activity).pageInfo.recordCount);
                }
                if (MyCouponActivity.getCurrentPage(activity) == MyCouponActivity.getPageCount(activity)) {
                    MyCouponActivity.getListView(activity).isLastPage = true;
                } else {
                    MyCouponActivity.getListView(activity).isLastPage = false;
                }
                if (MyCouponActivity.getCurrentPage(activity) > 1) {
                    MyCouponActivity.getCoupons(activity).addAll(MyCouponActivity.getCouponList(activity).coupons);
                } else {
                    MyCouponActivity.setCoupons(activity, MyCouponActivity.getCouponList(activity).coupons);
                }
                if (MyCouponActivity.getCouponList(activity).sendedCoupons != null && MyCouponActivity.getCouponList(activity).sendedCoupons.size() > 0) {
                    MyCouponActivity.getCoupons(activity).addAll(MyCouponActivity.getCouponList(activity).sendedCoupons);
                }
                if (MyCouponActivity.getCoupons(activity) != null && MyCouponActivity.getCoupons(activity).size() > 0) {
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
