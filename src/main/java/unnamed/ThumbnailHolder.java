/*
 * Groups the image and title views of one thumbnail; the adapter argument is not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ThumbnailHolder {
    ImageView image;
    TextView title;

    private ThumbnailHolder(ThumbnailAdapter adapter) {}

    ThumbnailHolder(ThumbnailAdapter adapter, byte marker) {
        this(adapter);
    }
}
