/*
 * Caches the image, badge, title, subtitle, time, label and two action buttons of an order-item
 * row; the constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ShopDetailItemHolder {
	TextView badge;
	TextView firstAction;
	ImageView image;
	TextView label;
	TextView secondAction;
	TextView subtitle;
	TextView time;
	TextView title;

	ShopDetailItemHolder(ShopDetailListAdapter paramShopDetailListAdapter) {
	}
}
