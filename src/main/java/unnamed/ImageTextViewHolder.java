/*
 * Caches the views of the shop-style grid cell and the status-label colour last chosen for it.
 * GridImageTextAdapter can then rebind a recycled view without finding its children again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ImageTextViewHolder {
	ImageView image;
	TextView subtitle, title, price, originalPrice;
	RelativeLayout container;
	int color;

	private ImageTextViewHolder(GridImageTextAdapter adapter) {
	}

	ImageTextViewHolder(GridImageTextAdapter adapter, byte unused) {
		this(adapter);
	}
}
