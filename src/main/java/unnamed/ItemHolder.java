/*
 * Holds a row's icon and title views; the constructor ignores its adapter argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemHolder {
	ImageView icon;
	TextView title;

	ItemHolder(OptionListAdapter optionlistadapter) {
	}
}
