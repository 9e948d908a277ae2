/*
 * Launches the share-order action stored on a feed item through the adapter's activity when the
 * view is clicked.
 */
package unnamed;

import android.view.View;

final class ShareOrderClickListener implements android.view.View.OnClickListener {
	private FriendDynamicAdapter adapter;
	private FeedItem item;
	ShareOrderClickListener(FriendDynamicAdapter adapter, FeedItem feeditem) {
		this.adapter = adapter;
		item = feeditem;
	}
	public final void onClick(View view) {
    ActionLauncher.startAction(adapter.activity, item.shareOrder.actionItem, null);
	}
}
