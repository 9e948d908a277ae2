/*
 * Launches the action of the second entry in the feed item's new-item list in the adapter's
 * activity; the list must hold at least two entries.
 */
package unnamed;

import android.view.View;

final class DynamicSecondClickListener implements View.OnClickListener {
    private FeedItem item;
    private FriendDynamicAdapter owner;

    DynamicSecondClickListener(FriendDynamicAdapter adapter, FeedItem feedItem) {
        owner = adapter;
        item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(owner.activity, ((ItemInfo) item.newItem.items.get(1)).actionItem, null);
    }
}
