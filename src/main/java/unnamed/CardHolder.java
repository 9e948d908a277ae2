/*
 * Groups the container, two image views and two text views of one feed card; the adapter argument
 * is not kept.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class CardHolder {
    LinearLayout container;
    ImageView icon;
    TextView title;
    TextView subtitle;
    ImageView image;

    private CardHolder(FeedAdapter2 adapter) {
    }

    CardHolder(FeedAdapter2 adapter, byte marker) {
        this(adapter);
    }
}
