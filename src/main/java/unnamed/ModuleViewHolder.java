/*
 * Caches the text views, image views and container of one list row, so a ModuleItemAdapter can
 * rebind the row without looking views up again. The adapter passed to the constructor is not
 * stored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 列表项布局控件的存放器
 *
 */
final class ModuleViewHolder {
    TextView tagView;
    TextView titleView;
    TextView subtitleView;
    TextView footerView;
    TextView priceView;
    TextView countView;
    ImageView coverImage;
    ImageView arrowImage;
    ImageView badgeImage;
    RelativeLayout container;
    TextView noteView;

    ModuleViewHolder(ModuleItemAdapter moduleItemAdapter){}
}
