/*
 * Applies the coupon chosen in a dialog on the order submit screen. It updates the coupon label,
 * shows or hides the coupon container, recalculates the total, and records the selected coupon id.
 * The subtotal is the unit price times initBuyCount, and the view's discount value is always
 * added. Type 1 subtracts the fee only above a minimum, type 3 subtracts the fee but floors the
 * total at zero, and type 0 means no coupon and subtracts the view's deduction instead. Any other
 * type leaves the total as it was. In every case the dialog is dismissed and the total text is
 * rewritten.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class OrderOptionItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	private Dialog dialog;
	private WeShopOrderSubmitView view;

	public OrderOptionItemClickListener(WeShopOrderSubmitView paramWeShopOrderSubmitView, Dialog paramDialog) {
		this.view = paramWeShopOrderSubmitView;
		this.dialog = paramDialog;
	}

	@Override
	public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
		// Prices are strings parsed with Double.parseDouble, so a non-numeric price throws
		// NumberFormatException.
		if (((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons.get(paramInt)).couponType == 1) {
			WeShopOrderSubmitView.getCouponLabel(this.view).setText(
					((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons.get(paramInt)).fee.price
							+ WeShopOrderSubmitView.getActivity(this.view).getResources().getString(2131165675));
			// Example: price 30, count 2, fee 10, feeMin 50, discount 5 gives 60 > 50, so the
			// total is 60 - 10 + 5 = 55. With feeMin 60 the test is not strictly greater, so the
			// total is 65.
			WeShopOrderSubmitView.getCouponContainer(this.view).setVisibility(View.GONE);
			// the fee is only deducted when the order amount is above the coupon's minimum
			if (Double.parseDouble(WeShopOrderSubmitView.getItem(this.view).price.price) * WeShopOrderSubmitView.getItem(this.view).initBuyCount > Double
					.parseDouble(((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons.get(paramInt)).feeMin.price))
				WeShopOrderSubmitView
						.setTotal(
								this.view,
								Double.parseDouble(WeShopOrderSubmitView.getItem(this.view).price.price)
										* WeShopOrderSubmitView.getItem(this.view).initBuyCount
										- Double.parseDouble(((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons
												.get(paramInt)).fee.price) + WeShopOrderSubmitView.getDiscount(this.view));
			else
				WeShopOrderSubmitView.setTotal(this.view, Double.parseDouble(WeShopOrderSubmitView.getItem(this.view).price.price)
						* WeShopOrderSubmitView.getItem(this.view).initBuyCount
						+ WeShopOrderSubmitView.getDiscount(this.view));
			WeShopOrderSubmitView
					.setSelectedCouponId(this.view,
							((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons.get(paramInt)).couponId);
		} else if (((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons.get(paramInt)).couponType == 3) {
			// Example: subtotal 20 plus discount 0 with fee 25 gives a total of 0, while fee 15
			// gives 5. The zero floor compares against subtotal plus discount.
			WeShopOrderSubmitView.getCouponLabel(this.view).setText(
					((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons.get(paramInt)).fee.price
							+ WeShopOrderSubmitView.getActivity(this.view).getResources().getString(2131165676));
			WeShopOrderSubmitView.getCouponContainer(this.view).setVisibility(View.GONE);
			WeShopOrderSubmitView
					.setSelectedCouponId(this.view,
							((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons.get(paramInt)).couponId);
			// the total never drops below zero
			if (Double.parseDouble(((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons.get(paramInt)).fee.price) > Double
					.parseDouble(WeShopOrderSubmitView.getItem(this.view).price.price)
					* WeShopOrderSubmitView.getItem(this.view).initBuyCount + WeShopOrderSubmitView.getDiscount(this.view))
				WeShopOrderSubmitView.setTotal(this.view, 0.0D);
			else
				WeShopOrderSubmitView
						.setTotal(
								this.view,
								Double.parseDouble(WeShopOrderSubmitView.getItem(this.view).price.price)
										* WeShopOrderSubmitView.getItem(this.view).initBuyCount
										- Double.parseDouble(((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons
												.get(paramInt)).fee.price) + WeShopOrderSubmitView.getDiscount(this.view));
		} else if (((Coupon) WeShopOrderSubmitView.getOrder(this.view).coupons.get(paramInt)).couponType == 0) {
			// Choosing no coupon shows the container, renders the view's itemList into it, and
			// subtracts the view's deduction in place of a fee.
			WeShopOrderSubmitView.getCouponLabel(this.view).setText(
					WeShopOrderSubmitView.getActivity(this.view).getResources().getString(2131165678));
			WeShopOrderSubmitView.getCouponContainer(this.view).setVisibility(View.VISIBLE);
			this.view.renderItems(this.view.itemList, WeShopOrderSubmitView.getCouponContainer(this.view));
			WeShopOrderSubmitView
					.setTotal(
							this.view,
							Double.parseDouble(WeShopOrderSubmitView.getItem(this.view).price.price)
									* WeShopOrderSubmitView.getItem(this.view).initBuyCount
									- WeShopOrderSubmitView.getDeduction(this.view)
									+ WeShopOrderSubmitView.getDiscount(this.view));
			// -1 records that no coupon is selected.
			WeShopOrderSubmitView.setSelectedCouponId(this.view, -1);
		}
		this.dialog.dismiss();
		// Formats with two decimals in the default locale, e.g. 55.0 becomes "55.00" after the
		// currency text; some locales use a comma as the separator.
		WeShopOrderSubmitView.getTotalView(this.view).setText(
				WeShopOrderSubmitView.getCurrency(this.view)
						+ String.format("%.2f", new Object[] { Double.valueOf(WeShopOrderSubmitView.getTotal(this.view)) }));
	}
}
