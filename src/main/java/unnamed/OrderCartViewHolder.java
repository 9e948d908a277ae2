/*
 * Caches one row's text view for reuse; the constructor argument is ignored.
 */
package unnamed;

import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class OrderCartViewHolder {
  TextView textView;

  OrderCartViewHolder(WeShopOrderCartView paramWeShopOrderCartView)
  {
  }
}
