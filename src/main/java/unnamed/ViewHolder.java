/*
 * Groups the title, subtitle and icon views of one list row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{

	ViewHolder(ItemListAdapter itemlistadapter)
	{
	    super();
	}
	
	TextView subtitle;
    TextView title;
    ImageView icon;

}
