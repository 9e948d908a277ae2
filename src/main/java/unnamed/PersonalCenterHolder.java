/*
 * Caches the views of one personal-center row: avatar, icon, name, level, points, summary and two
 * layouts; the constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class PersonalCenterHolder {
	ImageView avatar;
	LinearLayout bottomLayout;
	ImageView icon;
	TextView level;
	TextView name;
	TextView points;
	TextView summary;
	LinearLayout topLayout;

	PersonalCenterHolder(WeShopPersonalCenterView paramWeShopPersonalCenterView) {
	}
}
