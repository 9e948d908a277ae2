/*
 * Holds the icon and four text views of one coupon card row, so an adapter can fill them without
 * repeated lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponCardViewHolder {
	ImageView icon;
	TextView title;
	TextView amount;
	TextView validity;
	TextView discount;

	CouponCardViewHolder(MyCouponActivity activity) {
	}
}
