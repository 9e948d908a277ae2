/*
 * Holds the title and icon views of one path row, cached in its tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ActionViewHolder
{
	TextView title;
	ImageView icon;

	ActionViewHolder(ActionListAdapter paramActionListAdapter)
	{
	}
	
}
