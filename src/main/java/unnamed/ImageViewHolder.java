/*
 * Holds a row's icon and title views so getView can skip repeated findViewById lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageViewHolder {
    ImageView icon;
    TextView title;

    ImageViewHolder(ImageListAdapter adapter) {

    }
}
