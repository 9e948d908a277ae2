/*
 * Groups five text views of a price row: price, title, original price, badge and summary. The
 * adapter argument is not kept.
 */
package unnamed;

import android.widget.TextView;

final class PriceHolder {
    TextView priceView;
    TextView titleView;
    TextView originalPriceView;
    TextView badgeView;
    TextView summaryView;

    private PriceHolder(FeedAdapter2 adapter) {
    }

    PriceHolder(FeedAdapter2 adapter, byte marker) {
        this(adapter);
    }
}
