/*
 * Groups an image view with title and price text views, and both constructors leave these fields
 * unset.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class TextItemViewHolder {
	ImageView image;
	TextView title, price;

	private TextItemViewHolder(GridImageTextAdapter adapter) {
	}

	TextItemViewHolder(GridImageTextAdapter adapter, byte unused) {
		this(adapter);
	}
}
