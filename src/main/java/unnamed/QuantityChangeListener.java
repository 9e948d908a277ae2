/*
 * Recomputes the price text when the quantity changes: the currency symbol followed by count times
 * unit price, with two decimals.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class QuantityChangeListener implements ValueChangeListener {
   private WeShopDetailPageView view;

   public QuantityChangeListener(WeShopDetailPageView view) {
      this.view = view;
   }

   @Override
   public final void onValueChanged(int value) {
      // The value argument is unused; a count of 3 at 12.5 shows the symbol plus "37.50".
      WeShopDetailPageView.getPriceText(this.view).setText(WeShopDetailPageView.getItemInfo(this.view).itemInfo.price.symbol
            + String.format("%.2f", Double.valueOf(WeShopDetailPageView.getQuantityRange(this.view).getCount() * WeShopDetailPageView.getUnitPrice(this.view))));
   }
}
