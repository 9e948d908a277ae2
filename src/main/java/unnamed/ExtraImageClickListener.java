/*
 * Opens ImageViewDialogActivity for a retweet's image, passing its pic as the SourceID extra.
 * DetailBindRunnable creates this listener only when that pic is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewDialogActivity;

final class ExtraImageClickListener implements
		View.OnClickListener {
	private DetailBindRunnable parent;
	private Tweet item;
	
	ExtraImageClickListener(final DetailBindRunnable parent, Tweet source) {
		this.parent = parent;
		this.item = source;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(parent.activity, ImageViewDialogActivity.class);
		intent.putExtra("SourceID", item.image.pic);
		parent.activity.startActivity(intent);
	}
}
