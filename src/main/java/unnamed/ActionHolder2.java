/*
 * Groups the icon, button and three text views of one feed row; the adapter argument is not kept.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ActionHolder2 {
    ImageView iconView;
    Button actionButton;
    TextView titleView;
    TextView subtitleView;
    TextView priceView;

    private ActionHolder2(FeedAdapter2 adapter) {
    }

    ActionHolder2(FeedAdapter2 adapter, byte marker) {
        this(adapter);
    }
}
