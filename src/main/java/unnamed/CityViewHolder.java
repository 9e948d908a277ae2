/*
 * Holds the label view of a city row; CityListAdapter stores it as the row view's tag so recycled
 * rows skip findViewById.
 */
package unnamed;

import android.widget.TextView;

final class CityViewHolder {
	TextView label;

	private CityViewHolder(CityListAdapter adapter) {
	}

	CityViewHolder(CityListAdapter adapter, byte marker) {
		this(adapter);
	}
}
