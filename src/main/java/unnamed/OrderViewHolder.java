/*
 * Holds the widgets of one order row; OrderItemAdapter fills its fields once per inflation and
 * stores it as the row's tag for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopMyOrderView;

public final class OrderViewHolder {
    TextView actionButton1;
    TextView actionButton2;
    TextView countText;
    TextView priceText;
    TextView shopNameText;
    TextView statusText;
    ImageView thumbImage;
    TextView titleText;

    OrderViewHolder(WeShopMyOrderView view) {
    }
}
