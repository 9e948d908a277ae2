/*
 * Holds the title and icon views of one grid cell so GridImgTxtAdapter can reuse them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class GridViewHolder2 {
	TextView title;

	ImageView image;

	GridViewHolder2(GridImgTxtAdapter adapter) {
	}
}
