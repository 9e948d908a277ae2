/*
 * When a post's picture is tapped, opens ImageViewDialogActivity from the adapter's activity and
 * passes contentObject.tweet.picture as the "SourceID" extra, so the item needs a contentObject
 * with a tweet.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewDialogActivity;

final class PictureClickListener implements View.OnClickListener
{
	private ContentItem item;
	private FeedAdapter adapter;
	
	PictureClickListener(FeedAdapter adapter, ContentItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(View view)
	{
		Intent dialog = new Intent(adapter.activity, ImageViewDialogActivity.class);
		dialog.putExtra("SourceID", item.contentObject.tweet.picture);
		adapter.activity.startActivity(dialog);
	}
}
