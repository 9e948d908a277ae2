/*
 * Caches the views of one comment row. CommentListAdapter fills the fields once when it inflates
 * the row and keeps the holder as the row's tag for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.LayoutImageView;
import cn.ralrotra.client2119934.view.WeShopCommentListView;

public final class CommentViewHolder
{
	ImageView avatar;
	ImageView levelIcon;
	TextView nickname;
	TextView timeText;
	TextView contentText;
	ImageView deleteIcon;
	TextView praiseText;
	LayoutImageView pictureView;
	TextView replyCountText;
	LinearLayout replyLayout;

	CommentViewHolder(WeShopCommentListView view) {}
}
