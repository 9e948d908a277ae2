/*
 * Holds the container, icon, title, subtitle and time views of one list row for an adapter to
 * fill.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ModuleItemViewHolder
{
	View container;
	ImageView iconView;
	TextView subtitleView;
	TextView timeView;
	TextView titleView;

	private ModuleItemViewHolder(ArticleAdapter adapter) {}

	ModuleItemViewHolder(ArticleAdapter adapter, byte unused) {
		this(adapter);
	}
}
