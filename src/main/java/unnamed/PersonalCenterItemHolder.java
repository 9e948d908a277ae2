/*
 * Caches the views of one personal-center list item, including a banner image, a round avatar, a
 * container, a divider and text fields for name, level, points and summary; the constructor
 * ignores its argument.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.LayoutImageView;
import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class PersonalCenterItemHolder {
	LayoutImageView banner;
	RoundImageView avatar;
	LinearLayout container;
	View divider;
	ImageView icon;
	TextView level;
	TextView name;
	TextView points;
	TextView summary;

	PersonalCenterItemHolder(WeShopPersonalCenterView paramWeShopPersonalCenterView) {
	}
}
