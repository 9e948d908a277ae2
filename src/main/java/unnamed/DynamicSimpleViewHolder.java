/*
 * Holder for the widgets of a feed row with up to three images and a footer layout; its
 * package-visible fields are set by classes in this package, and the constructor argument is
 * unused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

public final class DynamicSimpleViewHolder {
    LinearLayout footerLayout;
    RoundImageView avatar;
    TextView contentText;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    LinearLayout imageLayout;
    TextView nameText;
    TextView priceText;
    TextView timeText;

    DynamicSimpleViewHolder(WeShopFriendDynamicView view) {
    }
}
