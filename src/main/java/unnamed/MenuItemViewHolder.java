/*
 * Caches a menu row's icon and label views inside the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuItemViewHolder {
	ImageView icon;
	TextView label;

	MenuItemViewHolder(MenuAdapter menuAdapter) {
	}
}
