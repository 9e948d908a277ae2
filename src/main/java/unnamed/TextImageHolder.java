/*
 * Caches the icon and title views of one row so a ModuleItemAdapter can reuse it.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class TextImageHolder {
    ImageView iconView;
    TextView titleView;
    TextImageHolder(ModuleItemAdapter moduleItemAdapter){}
}
