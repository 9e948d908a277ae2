/*
 * When the item's image is tapped, opens ImageViewerActivity from the adapter's activity and
 * passes the item's imageUrl under the "SourceID" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.ImageViewerActivity;

final class ImageViewerClickListener2 implements View.OnClickListener
{
	private ContentItem item;
	private FeedAdapter adapter;
	
	ImageViewerClickListener2(FeedAdapter adapter, ContentItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(View view)
	{
		Intent dialog2 = new Intent(adapter.activity, ImageViewerActivity.class);
		dialog2.putExtra("SourceID", item.imageUrl);
		adapter.activity.startActivity(dialog2);
	}
}
