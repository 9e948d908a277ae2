/*
 * Holds the label of one tag row; the constructor ignores its argument.
 */
package unnamed;

import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopAroundView;

public final class AroundTagViewHolder {
	TextView label;

	public AroundTagViewHolder(WeShopAroundView view2) {
	}
}
