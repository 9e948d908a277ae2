/*
 * Holds the icon, five text fields and two button text views of one coupon list row for reuse by
 * an adapter.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponItemViewHolder
{
  ImageView icon;
  TextView title;
  TextView amount;
  TextView usage;
  TextView discount;
  TextView note;
  TextView primaryButton;
  TextView secondaryButton;

  CouponItemViewHolder(MyCouponActivity activity)
  {
  }
}
