/*
 * Caches the four views of one banner row, so BannerAdapter can rebind a recycled row without
 * looking them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class BannerItemViewHolder {
	ImageView image;
	TextView title;
	TextView price;
	TextView originalPrice;

	private BannerItemViewHolder(BannerAdapter adapter) {
	}

	BannerItemViewHolder(BannerAdapter adapter, byte unused) {
		this(adapter);
	}

}
