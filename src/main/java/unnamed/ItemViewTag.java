/*
 * Caches the divider, image and title views of one inflated grid cell, so a reused cell needs no
 * view lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ItemViewTag {
    /**
     * Filled only when the style asks for a bottom border; otherwise it stays null.
     */
    View divider;
    ImageView image;
    TextView title;
    ItemViewTag(ModuleItemAdapter2 adapter) {
    }
}
