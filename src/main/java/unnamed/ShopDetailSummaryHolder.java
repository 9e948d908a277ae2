/*
 * Caches the five text views of a summary row; the constructor ignores its argument.
 */
package unnamed;

import android.widget.TextView;

final class ShopDetailSummaryHolder
{
  TextView amount;
  TextView count;
  TextView subtitle;
  TextView title;
  TextView total;

  ShopDetailSummaryHolder(ShopDetailListAdapter paramShopDetailListAdapter)
  {
  }
}
