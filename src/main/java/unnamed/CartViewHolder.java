/*
 * Holds the views of one cart row so they can be filled without repeated lookups; the fields are
 * package-private so classes in this package can set them.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopOrderCartView;

public final class CartViewHolder {
    TextView skuView;
    TextView quantityView;
    EditText quantityEdit;
    TextView remarkView;
    TextView titleView;
    TextView priceView;
    TextView totalView;
    TextView discountView;
    TextView freightView;
    LinearLayout promoLayout;
    RelativeLayout promoContainer;
    TextView promoText;
    RelativeLayout footerLayout;
    TextView shopNameView;

    /**
     * The view argument is not kept, and every field stays null until assigned.
     */
    CartViewHolder(WeShopOrderCartView weshoporder) {
    }
}
