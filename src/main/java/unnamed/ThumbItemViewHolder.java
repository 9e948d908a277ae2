/*
 * Caches the title, summary and image views of a thumbnail row, so BannerAdapter can rebind
 * recycled rows.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ThumbItemViewHolder {
	TextView title;
	TextView summary;
	ImageView image;

	private ThumbItemViewHolder(BannerAdapter adapter) {
	}

	ThumbItemViewHolder(BannerAdapter adapter, byte unused) {
		this(adapter);
	}
}
