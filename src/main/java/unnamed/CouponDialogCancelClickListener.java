/*
 * Click handler for one button of the dialog built in CouponSelectClickListener; it always closes
 * that dialog before anything else.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class CouponDialogCancelClickListener implements
		android.view.View.OnClickListener {
	final CouponSelectClickListener parent;

	CouponDialogCancelClickListener(CouponSelectClickListener parent2) {
		this.parent = parent2;
	}

	@Override
	public final void onClick(View arg0) {
		WeShopOrderSubmitView.getDialog(this.parent.view).dismiss();
		// The fetch starts only when the flag set by CouponRangeChangeListener is on and the
		// selected id is above zero, so zero or negative ids skip it.
		if ((WeShopOrderSubmitView.hasCoupon(this.parent.view))
				&& (WeShopOrderSubmitView.getSelectedId(this.parent.view) != 0L)
				&& (WeShopOrderSubmitView.getSelectedId(this.parent.view) > 0L)) {
			new Thread(new SubmitOrderFetchTask(this)).start();
		}
	}
}
