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
        if (((MyBorderTextView) view).isChecked()) {
            ((MyBorderTextView) view).setChecked(false);
            WeShopDetailPageView.setFirstOptionIndex(this.detailPage, -1);
            WeShopDetailPageView.setSkuId(this.detailPage, -1L);
            WeShopDetailPageView.getStockTextView(this.detailPage).setText("");
            ((MyBorderTextView) view).invalidate();
            if (WeShopDetailPageView.getDetailResult(this.detailPage).goods.hasSecondOption) {
                MyBorderTextView[] secondOptionViews = WeShopDetailPageView.getSecondOptionViews(this.detailPage);
                int i = secondOptionViews.length;
                for(int i1 = 0; i1 < i; i1++) {
                    secondOptionViews[i1].setEnabled(true);
                }
            }
        } else {
            for(int i2 = 0; i2 < WeShopDetailPageView.getFirstOptionViews(this.detailPage).length; i2++) {
                if (view != WeShopDetailPageView.getFirstOptionViews(this.detailPage)[i2]) {
                    WeShopDetailPageView.getFirstOptionViews(this.detailPage)[i2].setChecked(false);
                    WeShopDetailPageView.getFirstOptionViews(this.detailPage)[i2].invalidate();
                } else {
                    WeShopDetailPageView.getFirstOptionViews(this.detailPage)[i2].setChecked(true);
                    WeShopDetailPageView.setFirstOptionIndex(this.detailPage, i2);
                    WeShopDetailPageView.getFirstOptionViews(this.detailPage)[i2].invalidate();
                }
            }
        }
        if (WeShopDetailPageView.getFirstOptionIndex(this.detailPage) != -1) {
            if (WeShopDetailPageView.getDetailResult(this.detailPage).goods.hasSecondOption) {
                WeShopDetailPageView.refreshSecondOptions(this.detailPage);
            }
            if (WeShopDetailPageView.getSecondOptionIndex(this.detailPage) != -1 || (!WeShopDetailPageView.getDetailResult(this.detailPage).goods.hasSecondOption)) {
                // SKUs are stored row by row: one row per first option, one column per second option
                SkuDetail[] skus = WeShopDetailPageView.getDetailResult(this.detailPage).goods.skus;
                int firstIndex = WeShopDetailPageView.getFirstOptionIndex(this.detailPage);
                int rowSize = WeShopDetailPageView.getDetailResult(this.detailPage).goods.hasSecondOption ? WeShopDetailPageView.getDetailResult(this.detailPage).goods.secondOptionValues.size() : 1;
                int rowOffset = firstIndex * rowSize;
                int secondIndex = WeShopDetailPageView.getDetailResult(this.detailPage).goods.hasSecondOption ? WeShopDetailPageView.getSecondOptionIndex(this.detailPage) : 0;
                int skuIndex = rowOffset + secondIndex;
                int stock = skus[skuIndex].stock;
                WeShopDetailPageView.getStockTextView(this.detailPage).setText(WeShopDetailPageView.getActivity(this.detailPage).getString(2131165610).replace("#", String.valueOf(stock)));
                WeShopDetailPageView.getCountPicker(this.detailPage).setMax(stock);
                WeShopDetailPageView page = this.detailPage;
                SkuDetail[] priceSkus = WeShopDetailPageView.getDetailResult(this.detailPage).goods.skus;
                int priceFirstIndex = WeShopDetailPageView.getFirstOptionIndex(this.detailPage);
                int priceRowSize = WeShopDetailPageView.getDetailResult(this.detailPage).goods.hasSecondOption ? WeShopDetailPageView.getDetailResult(this.detailPage).goods.secondOptionValues.size() : 1;
                int priceRowOffset = priceFirstIndex * priceRowSize;
                int priceSecondIndex = WeShopDetailPageView.getDetailResult(this.detailPage).goods.hasSecondOption ? WeShopDetailPageView.getSecondOptionIndex(this.detailPage) : 0;
                int priceSkuIndex = priceRowOffset + priceSecondIndex;
                double unitPrice = Double.parseDouble(priceSkus[priceSkuIndex].price);
                WeShopDetailPageView.setUnitPrice(page, unitPrice);
                android.widget.TextView totalPriceView = WeShopDetailPageView.getTotalPriceView(this.detailPage);
                String currencySymbol = WeShopDetailPageView.getDetailResult(this.detailPage).goods.priceInfo.currencySymbol;
                Object[] formatArgs = new Object[]{Double.valueOf(WeShopDetailPageView.getUnitPrice(this.detailPage) * ((double)WeShopDetailPageView.getCountPicker(this.detailPage).getNumber()))};
                totalPriceView.setText(currencySymbol + String.format("%.2f", formatArgs));
                SkuDetail[] idSkus = WeShopDetailPageView.getDetailResult(this.detailPage).goods.skus;
                int idFirstIndex = WeShopDetailPageView.getFirstOptionIndex(this.detailPage);
                int idRowSize = WeShopDetailPageView.getDetailResult(this.detailPage).goods.hasSecondOption ? WeShopDetailPageView.getDetailResult(this.detailPage).goods.secondOptionValues.size() : 1;
                int idRowOffset = idFirstIndex * idRowSize;
                int idSecondIndex = WeShopDetailPageView.getDetailResult(this.detailPage).goods.hasSecondOption ? WeShopDetailPageView.getSecondOptionIndex(this.detailPage) : 0;
                int idSkuIndex = idRowOffset + idSecondIndex;
                long skuId = (long)idSkus[idSkuIndex].id;
                WeShopDetailPageView.setSkuId(this.detailPage, skuId);
            }
        } else {
            WeShopDetailPageView.getCountPicker(this.detailPage).setMax(99999);
            double basePrice = Double.parseDouble(WeShopDetailPageView.getDetailResult(this.detailPage).goods.priceInfo.price);
            WeShopDetailPageView.setUnitPrice(this.detailPage, basePrice);
            android.widget.TextView totalPriceView = WeShopDetailPageView.getTotalPriceView(this.detailPage);
            String currencySymbol = WeShopDetailPageView.getDetailResult(this.detailPage).goods.priceInfo.currencySymbol;
            Object[] formatArgs = new Object[]{Double.valueOf(WeShopDetailPageView.getUnitPrice(this.detailPage) * ((double)WeShopDetailPageView.getCountPicker(this.detailPage).getNumber()))};
            totalPriceView.setText(currencySymbol + String.format("%.2f", formatArgs));
            WeShopDetailPageView.setSkuId(this.detailPage, -1L);
        }
    }
}
