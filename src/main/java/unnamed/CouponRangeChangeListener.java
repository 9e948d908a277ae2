/*
 * Reacts to moves of the range control in that dialog by storing the new value as the selected
 * index, raising the coupon flag when the value differs, and warning with a toast above the stock
 * count.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

final class CouponRangeChangeListener implements ValueChangeListener {
	private CouponSelectClickListener parent;

	CouponRangeChangeListener(CouponSelectClickListener parent2) {
		this.parent = parent2;
	}

	@Override
	public final void onValueChanged(int value) {
		// Checked before the store below, so the flag is raised only by a real change: old 2, new
		// 2 leaves it untouched.
		if (value != WeShopOrderSubmitView.getSelectedIndex(this.parent.view)) {
			WeShopOrderSubmitView.setHasCoupon(this.parent.view, true);
		}
		WeShopOrderSubmitView.setSelectedIndex(this.parent.view, value);
		if (value > WeShopOrderSubmitView.getItem(this.parent.view).storeCount) {
			Toast.makeText(WeShopOrderSubmitView.getActivity(this.parent.view),
					WeShopOrderSubmitView.getActivity(this.parent.view).getString(2131165654), Toast.LENGTH_SHORT).show();
		}
	}
}
