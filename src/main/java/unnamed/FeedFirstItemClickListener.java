/*
 * Launches the action of the first entry in the feed item's like list in the adapter's activity;
 * the list must hold at least one entry.
 */
package unnamed;

import android.view.View;

final class FeedFirstItemClickListener implements View.OnClickListener {
    private FeedItem item;
    private FriendDynamicAdapter owner;

    FeedFirstItemClickListener(FriendDynamicAdapter adapter, FeedItem feedItem) {
        owner = adapter;
        item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(owner.activity, ((ItemInfo) item.like.items.get(0)).actionItem, null);
    }
}
