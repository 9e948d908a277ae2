/*
 * Caches the title, subtitle and image views of one row so a ModuleItemAdapter can rebind it
 * without lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class TwoTextImageHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView imageView;

    TwoTextImageHolder(ModuleItemAdapter moduleItemAdapter){}
}
