/*
 * Holds the child views of one list row, so MListAdapter can bind recycled rows without looking
 * the views up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.MListView;

public final class ItemViewHolder {
    ImageView thumbnail;
    TextView titleView;
    TextView subtitleView;
    TextView dateView;
    TextView extraTextView;
    ImageView extraImageView;
    TextView footerView;

    ItemViewHolder(MListView listView) {
    }
}
