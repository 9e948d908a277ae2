/*
 * Plain holder for the icon, title, badge, summary and date views of one message row; the
 * constructor stores nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

public final class MessageViewHolder2 {
	ImageView icon;
	TextView title;
	TextView badge;
	TextView summary;
	TextView date;

	MessageViewHolder2(WeShopMessageLastListView paramWeShopMessageLastListView) {
	}
}
