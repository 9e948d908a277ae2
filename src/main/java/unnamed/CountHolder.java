/*
 * Groups the price, count and name text views of one feed row; the adapter argument is not kept.
 */
package unnamed;

import android.widget.TextView;

final class CountHolder {
    TextView priceView;
    TextView countView;
    TextView nameView;

    private CountHolder(FeedAdapter2 adapter) {
    }

    CountHolder(FeedAdapter2 adapter, byte marker) {
        this(adapter);
    }
}
