/*
 * Handles taps on the first row of spec buttons and keeps the page's SKU state in step. A tap
 * toggles the tapped button and sets or clears the first index; deselecting also resets the cart
 * id to -1 and, for items with second options, re-enables every second-row button. With a first
 * choice it lets the page refresh the second row and, once the selection is complete, shows that
 * SKU's stock, caps the quantity, updates unit price and total and stores the SKU id as the cart
 * id. Without a first choice it restores the base price, a 99999 cap and cart id -1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.component.MyBorderTextView;
import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class SkuOptionClickListener implements View.OnClickListener {
    private WeShopDetailPageView detailPage;

    public SkuOptionClickListener(WeShopDetailPageView view) {
        super();
        this.detailPage = view;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the checked button deselects it; clearing the stock text and cart id here keeps
        // the page from showing or sending the old SKU.
        if (((MyBorderTextView) view).isChecked()) {
            ((MyBorderTextView) view).setChecked(false);
            WeShopDetailPageView.setSpecIndex(this.detailPage, -1);
            WeShopDetailPageView.setCartId(this.detailPage, -1L);
            WeShopDetailPageView.getTotalText(this.detailPage).setText("");
            ((MyBorderTextView) view).invalidate();
            if (WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.hasSubSku) {
                MyBorderTextView[] secondOptionViews = WeShopDetailPageView.getSubSpecButtons(this.detailPage);
                int i = secondOptionViews.length;
                for(int i1 = 0; i1 < i; i1++) {
                    secondOptionViews[i1].setEnabled(true);
                }
            }
        } else {
            // Otherwise the tapped button is checked and every other first-row button unchecked,
            // leaving at most one first choice; the loop identifies the tapped button by
            // reference.
            for(int i2 = 0; i2 < WeShopDetailPageView.getSpecButtons(this.detailPage).length; i2++) {
                if (view != WeShopDetailPageView.getSpecButtons(this.detailPage)[i2]) {
                    WeShopDetailPageView.getSpecButtons(this.detailPage)[i2].setChecked(false);
                    WeShopDetailPageView.getSpecButtons(this.detailPage)[i2].invalidate();
                } else {
                    WeShopDetailPageView.getSpecButtons(this.detailPage)[i2].setChecked(true);
                    WeShopDetailPageView.setSpecIndex(this.detailPage, i2);
                    WeShopDetailPageView.getSpecButtons(this.detailPage)[i2].invalidate();
                }
            }
        }
        if (WeShopDetailPageView.getSpecIndex(this.detailPage) != -1) {
            if (WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.hasSubSku) {
                // This refresh runs before the second-index check below, so that check sees the
                // page's state after the second row has been updated.
                WeShopDetailPageView.updateSubSpecState(this.detailPage);
            }
            // If the item has second options but none is chosen, nothing below runs: stock text,
            // quantity cap, price and cart id keep their earlier values.
            if (WeShopDetailPageView.getSubSpecIndex(this.detailPage) != -1 || (!WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.hasSubSku)) {
                // SKUs are stored row by row: one row per first option, one column per second option
                SkuDetail[] skus = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.skus;
                int firstIndex = WeShopDetailPageView.getSpecIndex(this.detailPage);
                // Items without second options use a row width of 1 and column 0, so first index 2
                // selects skus[2]; with 4 second options, first index 1 and second index 3 select
                // skus[7].
                int rowSize = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.hasSubSku ? WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.subSkuIds.size() : 1;
                int rowOffset = firstIndex * rowSize;
                int secondIndex = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.hasSubSku ? WeShopDetailPageView.getSubSpecIndex(this.detailPage) : 0;
                int skuIndex = rowOffset + secondIndex;
                int stock = skus[skuIndex].storeCount;
                WeShopDetailPageView.getTotalText(this.detailPage).setText(WeShopDetailPageView.getActivity(this.detailPage).getString(2131165610).replace("#", String.valueOf(stock)));
                WeShopDetailPageView.getQuantityRange(this.detailPage).setMax(stock);
                WeShopDetailPageView page = this.detailPage;
                // The same index is computed again here for the price and below for the SKU id;
                // all three must agree so that stock, price and cart id describe one SKU.
                SkuDetail[] priceSkus = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.skus;
                int priceFirstIndex = WeShopDetailPageView.getSpecIndex(this.detailPage);
                int priceRowSize = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.hasSubSku ? WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.subSkuIds.size() : 1;
                int priceRowOffset = priceFirstIndex * priceRowSize;
                int priceSecondIndex = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.hasSubSku ? WeShopDetailPageView.getSubSpecIndex(this.detailPage) : 0;
                int priceSkuIndex = priceRowOffset + priceSecondIndex;
                double unitPrice = Double.parseDouble(priceSkus[priceSkuIndex].skuPrice);
                WeShopDetailPageView.setUnitPrice(page, unitPrice);
                android.widget.TextView totalPriceView = WeShopDetailPageView.getPriceText(this.detailPage);
                String currencySymbol = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.price.symbol;
                // The total is unit price times the current count to two decimals: price "9.9"
                // with count 2 shows the currency symbol followed by "19.80".
                Object[] formatArgs = new Object[]{Double.valueOf(WeShopDetailPageView.getUnitPrice(this.detailPage) * ((double)WeShopDetailPageView.getQuantityRange(this.detailPage).getCount()))};
                totalPriceView.setText(currencySymbol + String.format("%.2f", formatArgs));
                SkuDetail[] idSkus = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.skus;
                int idFirstIndex = WeShopDetailPageView.getSpecIndex(this.detailPage);
                int idRowSize = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.hasSubSku ? WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.subSkuIds.size() : 1;
                int idRowOffset = idFirstIndex * idRowSize;
                int idSecondIndex = WeShopDetailPageView.getItemInfo(this.detailPage).itemInfo.hasSubSku ? WeShopDetailPageView.getSubSpecIndex(this.detailPage) : 0;
                int idSkuIndex = idRowOffset + idSecondIndex;
                long skuId = (long)idSkus[idSkuIndex].skuId;
                WeShopDetailPageView.setCartId(this.detailPage, skuId);
            }
        } else {
            // No first choice: the quantity cap goes back to 99999, the item's base price is
            // shown, and cart id -1 makes the add-to-cart request send SkuId=-1.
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
