/*
 * Opens ImageViewDialogActivity for a row's own picture, passing the tweet's picture value as the
 * "SourceID" extra. SecondaryImageClickListener does the same for an embedded item.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewDialogActivity;

final class ImageViewClickListener implements View.OnClickListener {

	private PersonDetailAdapter adapter;
	private TimelineTweet item;

	ImageViewClickListener(PersonDetailAdapter adapter, TimelineTweet item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {

		Intent intent = new Intent(adapter.activity,
				ImageViewDialogActivity.class);

		intent.putExtra("SourceID", item.picture);
		adapter.activity.startActivity(intent);

	}

}
