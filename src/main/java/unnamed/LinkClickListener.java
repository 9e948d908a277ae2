/*
 * Launches a feed item's comment action through the adapter's activity when its view is clicked.
 */
package unnamed;

import android.view.View;

final class LinkClickListener implements android.view.View.OnClickListener {
	private FriendDynamicAdapter adapter;
	private FeedItem item;
	LinkClickListener(FriendDynamicAdapter adapter, FeedItem FeedItem) {
		this.adapter = adapter;
		item = FeedItem;
	}
	public final void onClick(View view) {
    // Clicks on comments that have no action do nothing.
    if (item.comment.actionItem != null)
        ActionLauncher.startAction(adapter.activity, item.comment.actionItem, null);

	}
}
