/*
 * Opens the count dialog on the order-submit view. The first click builds the dialog, fills it
 * from the item's initBuyCount and storeCount, and wires the range control and both buttons to the
 * other listeners in this package. Later clicks only show the same dialog again. Those listeners
 * reach the view through the view field.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.MyRange;
import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

public final class CouponSelectClickListener implements
		android.view.View.OnClickListener {
	/**
	 * Read by CouponDialogCancelClickListener, CouponRangeChangeListener and
	 * DismissDialogClickListener2 to reach the order-submit view.
	 */
	final WeShopOrderSubmitView view;

	public CouponSelectClickListener(WeShopOrderSubmitView paramWeShopOrderSubmitView) {
		this.view = paramWeShopOrderSubmitView;
	}

	@Override
	public final void onClick(View paramView) {
		// Runs on every click, so the selected index starts at initBuyCount each time, even when
		// the dialog is reused.
		WeShopOrderSubmitView.setSelectedIndex(this.view, WeShopOrderSubmitView.getItem(this.view).initBuyCount);
		// the dialog is built once and reused afterwards
		if (WeShopOrderSubmitView.getDialog(this.view) == null) {
			WeShopOrderSubmitView.setDialog(this.view, new Dialog(WeShopOrderSubmitView.getActivity(this.view)));
			WeShopOrderSubmitView.getDialog(this.view).requestWindowFeature(1);
			WeShopOrderSubmitView.getDialog(this.view).setCanceledOnTouchOutside(true);
			WeShopOrderSubmitView.getDialog(this.view).setContentView(2130903239);
			WeShopOrderSubmitView.getDialog(this.view).show();
			((TextView) WeShopOrderSubmitView.getDialog(this.view).findViewById(2131362716)).setText(""
					+ WeShopOrderSubmitView.getItem(this.view).storeCount);
			new MyRange(WeShopOrderSubmitView.getActivity(this.view));
			MyRange localMyRange = (MyRange) WeShopOrderSubmitView.getDialog(this.view).findViewById(2131362345);
			// The range starts at initBuyCount and is capped at storeCount, the same stock number
			// shown in the text view above.
			localMyRange.setCount(WeShopOrderSubmitView.getItem(this.view).initBuyCount);
			localMyRange.setMax(WeShopOrderSubmitView.getItem(this.view).storeCount);
			// Each change goes through CouponRangeChangeListener, which writes it back into the
			// view.
			localMyRange.setOnChange(new CouponRangeChangeListener(this));
			WeShopOrderSubmitView.getDialog(this.view).findViewById(2131361971)
					.setOnClickListener(new CouponDialogCancelClickListener(this));
			WeShopOrderSubmitView.getDialog(this.view).findViewById(2131361970)
					.setOnClickListener(new DismissDialogClickListener2(this));
		} else {
			WeShopOrderSubmitView.getDialog(this.view).show();
		}
	}
}
