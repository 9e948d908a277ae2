/*
 * Caches a FeedAdapter2 row's views along with its position; both constructors ignore the adapter,
 * and the byte one only delegates to the private one.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder3
{

	int position;

	/** 作者头像（缩略） */
	ImageView avatar;

	/** 缩略图 */
	ImageView thumbnail;

	/** 作者 */
	TextView author;

	/** 详情 */
	TextView detail;

	/** 时间日期 */
	TextView time;

	/** 标题 */
	TextView title;

	/** 副标题 */
	TextView subtitle;

	private ViewHolder3(FeedAdapter2 paramFeedAdapter2)
	{
	}

	ViewHolder3(FeedAdapter2 paramFeedAdapter2, byte paramByte)
	{
		this(paramFeedAdapter2);
	}
	
}
