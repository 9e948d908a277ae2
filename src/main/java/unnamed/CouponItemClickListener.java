/*
 * Opens a coupon's associated action when a row is tapped, and ignores coupons whose useCoupon
 * action is null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponItemClickListener implements AdapterView.OnItemClickListener {
    private MyCouponActivity activity;

    public CouponItemClickListener(MyCouponActivity couponcardlistactivity) {
        activity = couponcardlistactivity;
    }

    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Row positions run one ahead of the coupon list, so position 1 maps to coupon index 0.
        if (((Coupon) MyCouponActivity.getCouponList(activity).get(i - 1)).useCoupon != null) {
            Context context = MyCouponActivity.getContext(activity);
            ActionItem actionitem = ((Coupon) MyCouponActivity.getCouponList(activity).get(i - 1)).useCoupon;
            ActionLauncher.startAction(context, actionitem, null);
        }
    }
}
