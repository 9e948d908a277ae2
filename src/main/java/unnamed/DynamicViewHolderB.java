/*
 * Same kind of widget holder as DynamicViewHolderA, but with a comment text and a video icon in
 * place of the image grid and cover; all fields start null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopFriendDynamicView;

public final class DynamicViewHolderB {
	TextView nameView;
	TextView commentView;
	TextView timeView;
	TextView contentView;
	RoundImageView avatar;
	LinearLayout leftLayout;
	LinearLayout rightLayout;
	TextView countView;
	ImageView videoIcon;

	DynamicViewHolderB(@SuppressWarnings("unused") WeShopFriendDynamicView friendDynamicView) {
	}
}
