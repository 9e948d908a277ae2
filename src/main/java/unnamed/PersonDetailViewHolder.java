/*
 * Caches the views of one personal_detail_list_item row. PersonDetailAdapter.getView fills them
 * once and reuses them through the row's tag; the adapter argument is ignored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class PersonDetailViewHolder {

	ImageView avatar;
	TextView name;
	TextView desc;
	ImageView image;

	RelativeLayout imageContainer;
	TextView linkTitle;
	TextView linkDesc;
	ImageView linkImage;

	TextView footer;
	TextView linkAuthor;
	TextView linkTime;

	PersonDetailViewHolder(PersonDetailAdapter adapter) {
	}
}
