/*
 * Holds the image and text views of one grid cell so an adapter can reuse them; both constructors
 * ignore their arguments.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter 的 Holder
 */
final class GridViewHolder
{
	ImageView image;
	
	TextView text;

	private GridViewHolder(GridAdapter adapter)
	{
	}

	GridViewHolder(GridAdapter adapter, byte unused)
	{
		this(adapter);
	}
}
