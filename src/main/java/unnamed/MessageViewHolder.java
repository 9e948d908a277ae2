/*
 * Caches a chat bubble's views: image is the avatar, text the time, text2 the message body and
 * image2 the product icon.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

public final class MessageViewHolder {
	ImageView image;
	TextView text;
    TextView text2;
    ImageView image2;	

    MessageViewHolder(WeShopMessageHistroyListView view) {
    }
}
