/*
 * Plain holder for the widgets of one feed row, letting a recycled row be refilled without new
 * view lookups; the fields are package-visible so classes in this package can set them, and the
 * constructor ignores its view argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

public final class DynamicDetailViewHolder {
    TextView commentText;
    TextView contentText;
    TextView countText;
    RoundImageView avatar;
    ImageView image1;
    ImageView image2;
    ImageView image3;
    ImageView image4;
    ImageView image5;
    LinearLayout imageLayout;
    TextView likeText;
    TextView nameText;
    TextView priceText;
    TextView timeText;

    DynamicDetailViewHolder(WeShopFriendDynamicView view) {
    }
}
