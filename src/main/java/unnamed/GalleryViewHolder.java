/*
 * Holds one gallery row's title and icon views; GalleryAdapter stores it as the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GalleryViewHolder
{
	TextView title;
	ImageView icon;

	GalleryViewHolder(GalleryAdapter adapter) {}
}
