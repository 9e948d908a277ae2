/*
 * Holds the image, title and subtitle views of one list row for reuse; the adapter argument is
 * ignored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter 的 Holder
 */
final class ListViewHolder
{
	ImageView image;
	
	TextView title;
	
	TextView subtitle;

	ListViewHolder(ListItemAdapter adapter)
	{
	}
}
