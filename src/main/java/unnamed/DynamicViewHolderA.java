/*
 * Groups the widgets of one row of the friend dynamic view, including an image grid and cover, set
 * and read by code in this package; the constructor ignores its argument, so all fields start
 * null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.LayoutImageView;
import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

public final class DynamicViewHolderA {
	TextView nameView;
	TextView timeView;
	TextView contentView;
	LayoutImageView imagesView;
	RoundImageView avatar;
	LinearLayout leftLayout;
	LinearLayout rightLayout;
	TextView countView;
	ImageView coverView;

	DynamicViewHolderA(@SuppressWarnings("unused") WeShopFriendDynamicView friendDynamicView) {
	}
}
