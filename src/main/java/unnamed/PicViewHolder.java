/*
 * Holds the views of one picture grid cell so they are looked up once; the adapter passed in is
 * not kept.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class PicViewHolder {
    public ImageView deleteButton;
    public ImageView thumbnail;
    public View progressOverlay;
    public TextView progressText;

    PicViewHolder(PicGridAdapter picGridAdapter) {
    }
}
