/*
 * Groups the image and text views of one review row for the review adapter; the constructor
 * ignores the adapter it is given, and each field stays null until assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.LayoutImageView;

final class ReviewViewHolder {
    ImageView avatar;
    ImageView badgeIcon;
    ImageView replyButton;
    TextView deleteButton;
    LayoutImageView imageGallery;
    TextView nameText;
    TextView timeText;
    TextView titleText;
    ReviewViewHolder(ReviewListAdapter adapter) {
        super();
    }
}
