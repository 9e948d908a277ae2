/*
 * Holds the icon, title and detail views of one simple coupon row for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.MyCouponActivity;

public final class CouponSimpleViewHolder
{
  ImageView icon;
  TextView title;
  TextView detail;

  CouponSimpleViewHolder(MyCouponActivity activity)
  {
  }
}
