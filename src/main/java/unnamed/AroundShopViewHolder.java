/*
 * Holds the row views of one nearby-shop list item; the constructor ignores its argument, and the
 * adapter fills the fields.
 */
package unnamed;

import android.widget.TextView;

import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopAroundView;

public final class AroundShopViewHolder {
	TextView addressView;
	TextView discountBadge;
	RoundImageView icon;
	TextView hoursView;
	TextView nameView;

	public AroundShopViewHolder(WeShopAroundView view) {
	}
}
