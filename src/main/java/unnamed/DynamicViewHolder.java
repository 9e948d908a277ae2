/*
 * Holder for the widgets of a feed row with a single image and an extra text; its package-visible
 * fields are set from outside, and the constructor argument is unused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

public final class DynamicViewHolder {
    RoundImageView avatar;
    TextView contentText;
    LinearLayout imageLayout;
    ImageView image;
    TextView extraText;
    TextView nameText;
    TextView priceText;
    TextView timeText;

    DynamicViewHolder(WeShopFriendDynamicView view) {
    }
}
