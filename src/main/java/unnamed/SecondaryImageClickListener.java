/*
 * Opens ImageViewDialogActivity for the picture of an embedded reTweet item. It sends link.picture
 * as "SourceID", the same way ImageViewClickListener does for a tweet's own picture.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewDialogActivity;

final class SecondaryImageClickListener implements View.OnClickListener {

	private PersonDetailAdapter adapter;
	private TimelineItem link;

	SecondaryImageClickListener(PersonDetailAdapter adapter, TimelineItem link) {
		this.adapter = adapter;
		this.link = link;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(adapter.activity,
				ImageViewDialogActivity.class);

		intent.putExtra("SourceID", link.picture);

		adapter.activity.startActivity(intent);

	}

}
