/*
 * Launches the action of the third entry in the feed item's like list in the adapter's activity;
 * the list must hold at least three entries.
 */
package unnamed;

import android.view.View;

final class FeedThirdItemClickListener implements View.OnClickListener {
    private FeedItem item;
    private FriendDynamicAdapter owner;

    FeedThirdItemClickListener(FriendDynamicAdapter adapter, FeedItem feedItem) {
        owner = adapter;
        item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(owner.activity, ((ItemInfo) item.like.items.get(2)).actionItem, null);
    }
}
