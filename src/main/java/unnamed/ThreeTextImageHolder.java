/*
 * Caches the title, subtitle, price and image views of one row for reuse by a ModuleItemAdapter;
 * the adapter passed in is not stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 如图的布局存放器
 *
 */
final class ThreeTextImageHolder {
    TextView titleView;
    TextView subtitleView;
    TextView priceView;
    ImageView imageView;
    ThreeTextImageHolder(ModuleItemAdapter moduleItemAdapter){}
}
