/*
 * Caches a row's label and icon views. OptionListAdapter2 stores the holder as the row view's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class OptionViewHolder {
	TextView label;
	ImageView icon;

	OptionViewHolder(OptionListAdapter2 optionListAdapter2) {
	}

}
