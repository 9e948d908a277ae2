/*
 * Handles taps on the second row of spec buttons on the detail page. A tap toggles the tapped
 * button and records its index on the page, or clears it. It then recomputes which first-row
 * buttons stay enabled and, when both rows have a choice, shows the matched SKU's stock, caps the
 * quantity at that stock, shows unit price times quantity and stores the SKU id as the cart id
 * that the add-to-cart request sends. With no second choice it falls back to the item's base
 * price, a quantity cap of 99999 and a cart id of -1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.component.MyBorderTextView;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class SkuAvailabilityClickListener implements View.OnClickListener {
    private WeShopDetailPageView detailPage;

    public SkuAvailabilityClickListener(WeShopDetailPageView view) {
        super();
        this.detailPage = view;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the checked button deselects it: the index becomes -1, the stock text is cleared
        // and every first-row button is re-enabled, since no second choice restricts them any
        // more.
        if (((MyBorderTextView) view).isChecked()) {
            ((MyBorderTextView) view).setChecked(false);
            WeShopDetailPageView.setSubSpecIndex(this.detailPage, -1);
            WeShopDetailPageView.getTotalText(this.detailPage).setText("");
            ((MyBorderTextView) view).invalidate();
            MyBorderTextView[] firstOptionViews = WeShopDetailPageView.getSpecButtons(this.detailPage);
            int i = firstOptionViews.length;
            for(int i1 = 0; i1 < i; i1++) {
                firstOptionViews[i1].setEnabled(true);
            }
        } else {
            // Otherwise the tapped button is checked and every other second-row button unchecked,
            // so at most one second choice exists; the loop finds the tapped button by reference.
            for(int i2 = 0; i2 < WeShopDetailPageView.getSubSpecButtons(this.detailPage).length; i2++) {
                if (view != WeShopDetailPageView.getSubSpecButtons(this.detailPage)[i2]) {
                    WeShopDetailPageView.getSubSpecButtons(this.detailPage)[i2].setChecked(false);
                    WeShopDetailPageView.getSubSpecButtons(this.detailPage)[i2].invalidate();
                } else {
                    WeShopDetailPageView.getSubSpecButtons(this.detailPage)[i2].setChecked(true);
                    WeShopDetailPageView.setSubSpecIndex(this.detailPage, i2);
                    WeShopDetailPageView.getSubSpecButtons(this.detailPage)[i2].invalidate();
                }
            }
        }
        if (WeShopDetailPageView.getSubSpecIndex(this.detailPage) != -1) {
            int firstIndex = 0;
            // The loop walks each first option from 0 to skuIds.size() - 1 and only after the last
            // one falls through to the stock and price update; both returns leave the method
            // directly.
            while(true) {
                if (firstIndex >= WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.skuIds.size()) {
                    if (WeShopDetailPageView.getSpecIndex(this.detailPage) != -1) {
                        // SKUs are indexed as first * subSkuIds.size() + second: with 3 second
                        // options, first index 1 and second index 2 select skus[5].
                        int stock = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.skus[WeShopDetailPageView.getSpecIndex(this.detailPage) * WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.subSkuIds.size() + WeShopDetailPageView.getSubSpecIndex(this.detailPage)].storeCount;
                        // The "#" in the string resource is replaced by the stock count, and the
                        // same count becomes the quantity limit.
                        WeShopDetailPageView.getTotalText(this.detailPage).setText(WeShopDetailPageView.getActivity(this.detailPage).getString(2131165610).replace("#", String.valueOf(stock)));
                        WeShopDetailPageView.getQuantityRange(this.detailPage).setMax(stock);
                        double unitPrice = Double.parseDouble(WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.skus[WeShopDetailPageView.getSpecIndex(this.detailPage) * WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.subSkuIds.size() + WeShopDetailPageView.getSubSpecIndex(this.detailPage)].skuPrice);
                        WeShopDetailPageView.setUnitPrice(this.detailPage, unitPrice);
                        android.widget.TextView totalPriceView = WeShopDetailPageView.getPriceText(this.detailPage);
                        String currencySymbol = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.price.symbol;
                        // The total is unit price times the current count to two decimals: price
                        // "12.5" with count 3 shows the currency symbol followed by "37.50".
                        Object[] formatArgs = new Object[]{Double.valueOf(WeShopDetailPageView.getUnitPrice(this.detailPage) * ((double)WeShopDetailPageView.getQuantityRange(this.detailPage).getCount()))};
                        totalPriceView.setText(currencySymbol + String.format("%.2f", formatArgs));
                        long skuId = (long)WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.skus[WeShopDetailPageView.getSpecIndex(this.detailPage) * WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.subSkuIds.size() + WeShopDetailPageView.getSubSpecIndex(this.detailPage)].skuId;
                        WeShopDetailPageView.setCartId(this.detailPage, skuId);
                        return;
                    } else {
                        // With no first choice only the enabled states change; stock, price and
                        // cart id keep their earlier values.
                        return;
                    }
                }
                // a first option stays selectable only if a SKU exists for it with the chosen second option
                if (WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.skus[firstIndex * WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.subSkuIds.size() + WeShopDetailPageView.getSubSpecIndex(this.detailPage)] != null) {
                    WeShopDetailPageView.getSpecButtons(this.detailPage)[firstIndex].setEnabled(true);
                } else {
                    WeShopDetailPageView.getSpecButtons(this.detailPage)[firstIndex].setEnabled(false);
                }
                firstIndex = firstIndex + 1;
            }
        } else {
            // No second choice: the quantity cap goes back to 99999, the base price is used, and
            // cart id -1 makes the add-to-cart request send SkuId=-1.
            WeShopDetailPageView.getQuantityRange(this.detailPage).setMax(99999);
            double basePrice = Double.parseDouble(WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.price.price);
            WeShopDetailPageView.setUnitPrice(this.detailPage, basePrice);
            android.widget.TextView totalPriceView = WeShopDetailPageView.getPriceText(this.detailPage);
            String currencySymbol = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.price.symbol;
            Object[] formatArgs = new Object[]{Double.valueOf(WeShopDetailPageView.getUnitPrice(this.detailPage) * ((double)WeShopDetailPageView.getQuantityRange(this.detailPage).getCount()))};
            totalPriceView.setText(currencySymbol + String.format("%.2f", formatArgs));
            WeShopDetailPageView.setCartId(this.detailPage, -1L);
        }
    }
}
