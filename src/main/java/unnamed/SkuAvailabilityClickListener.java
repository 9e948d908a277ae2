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
        if (((MyBorderTextView) view).isChecked()) {
            ((MyBorderTextView) view).setChecked(false);
            WeShopDetailPageView.setSecondOptionIndex(this.detailPage, -1);
            WeShopDetailPageView.getStockTextView(this.detailPage).setText("");
            ((MyBorderTextView) view).invalidate();
            MyBorderTextView[] firstOptionViews = WeShopDetailPageView.getFirstOptionViews(this.detailPage);
            int i = firstOptionViews.length;
            for(int i1 = 0; i1 < i; i1++) {
                firstOptionViews[i1].setEnabled(true);
            }
        } else {
            for(int i2 = 0; i2 < WeShopDetailPageView.getSecondOptionViews(this.detailPage).length; i2++) {
                if (view != WeShopDetailPageView.getSecondOptionViews(this.detailPage)[i2]) {
                    WeShopDetailPageView.getSecondOptionViews(this.detailPage)[i2].setChecked(false);
                    WeShopDetailPageView.getSecondOptionViews(this.detailPage)[i2].invalidate();
                } else {
                    WeShopDetailPageView.getSecondOptionViews(this.detailPage)[i2].setChecked(true);
                    WeShopDetailPageView.setSecondOptionIndex(this.detailPage, i2);
                    WeShopDetailPageView.getSecondOptionViews(this.detailPage)[i2].invalidate();
                }
            }
        }
        if (WeShopDetailPageView.getSecondOptionIndex(this.detailPage) != -1) {
            int firstIndex = 0;
            while(true) {
                if (firstIndex >= WeShopDetailPageView.getDetailResult(this.detailPage).goods.firstOptionValues.size()) {
                    if (WeShopDetailPageView.getFirstOptionIndex(this.detailPage) != -1) {
                        int stock = WeShopDetailPageView.getDetailResult(this.detailPage).goods.skus[WeShopDetailPageView.getFirstOptionIndex(this.detailPage) * WeShopDetailPageView.getDetailResult(this.detailPage).goods.secondOptionValues.size() + WeShopDetailPageView.getSecondOptionIndex(this.detailPage)].stock;
                        WeShopDetailPageView.getStockTextView(this.detailPage).setText(WeShopDetailPageView.getActivity(this.detailPage).getString(2131165610).replace("#", String.valueOf(stock)));
                        WeShopDetailPageView.getCountPicker(this.detailPage).setMax(stock);
                        double unitPrice = Double.parseDouble(WeShopDetailPageView.getDetailResult(this.detailPage).goods.skus[WeShopDetailPageView.getFirstOptionIndex(this.detailPage) * WeShopDetailPageView.getDetailResult(this.detailPage).goods.secondOptionValues.size() + WeShopDetailPageView.getSecondOptionIndex(this.detailPage)].price);
                        WeShopDetailPageView.setUnitPrice(this.detailPage, unitPrice);
                        android.widget.TextView totalPriceView = WeShopDetailPageView.getTotalPriceView(this.detailPage);
                        String currencySymbol = WeShopDetailPageView.getDetailResult(this.detailPage).goods.priceInfo.currencySymbol;
                        Object[] formatArgs = new Object[]{Double.valueOf(WeShopDetailPageView.getUnitPrice(this.detailPage) * ((double)WeShopDetailPageView.getCountPicker(this.detailPage).getNumber()))};
                        totalPriceView.setText(currencySymbol + String.format("%.2f", formatArgs));
                        long skuId = (long)WeShopDetailPageView.getDetailResult(this.detailPage).goods.skus[WeShopDetailPageView.getFirstOptionIndex(this.detailPage) * WeShopDetailPageView.getDetailResult(this.detailPage).goods.secondOptionValues.size() + WeShopDetailPageView.getSecondOptionIndex(this.detailPage)].id;
                        WeShopDetailPageView.setSkuId(this.detailPage, skuId);
                        return;
                    } else {
                        return;
                    }
                }
                // a first option stays selectable only if a SKU exists for it with the chosen second option
                if (WeShopDetailPageView.getDetailResult(this.detailPage).goods.skus[firstIndex * WeShopDetailPageView.getDetailResult(this.detailPage).goods.secondOptionValues.size() + WeShopDetailPageView.getSecondOptionIndex(this.detailPage)] != null) {
                    WeShopDetailPageView.getFirstOptionViews(this.detailPage)[firstIndex].setEnabled(true);
                } else {
                    WeShopDetailPageView.getFirstOptionViews(this.detailPage)[firstIndex].setEnabled(false);
                }
                firstIndex = firstIndex + 1;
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
