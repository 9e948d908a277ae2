/*
 * Holds the widgets of one cart row so they can be reused without looking them up again. The
 * fields are package-private and start null, and the constructor keeps nothing from its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopCartView;

/**
 * 购物车列表项的缓存
 *
 */
public final class CartItemViewHolder {

    ImageView checkIcon;
	ImageView thumbnail;
	TextView titleText;
	TextView quantityText;
	TextView priceText;
	TextView discountText;
	TextView unitText;
	TextView subtotalText;
	TextView remarkText;
	LinearLayout layoutLeft;
	LinearLayout layoutRight;
	
	CartItemViewHolder(WeShopCartView view) {
	}
}
