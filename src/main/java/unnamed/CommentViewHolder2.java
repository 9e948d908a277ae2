/*
 * Caches a comment row's avatar, name and content views so a recycled row is rebound without
 * further lookups.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class CommentViewHolder2 {
    ImageView avatar;

    TextView contentView;

    TextView nameView;

    public CommentViewHolder2(final CommentListAdapter2 commentListAdapter2) {
    }
}
