/*
 * Launches the action of the first entry in the feed item's new-item list in the adapter's
 * activity; the list must hold at least one entry.
 */
package unnamed;

import android.view.View;

final class DynamicFirstClickListener implements View.OnClickListener {
    private FeedItem item;
    private FriendDynamicAdapter owner;

    DynamicFirstClickListener(FriendDynamicAdapter adapter, FeedItem feedItem) {
        owner = adapter;
        item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(owner.activity, ((ItemInfo) item.newItem.items.get(0)).actionItem, null);
    }
}
