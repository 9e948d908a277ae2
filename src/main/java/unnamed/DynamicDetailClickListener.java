/*
 * On click, sets the action type of the feed item's shop action to 200010 and launches it; the
 * change stays on the shared item, so later launches of that action see it too.
 */
package unnamed;

import android.view.View;

final class DynamicDetailClickListener implements View.OnClickListener {
    private FeedItem item;
    private FriendDynamicAdapter owner;

    DynamicDetailClickListener(FriendDynamicAdapter adapter, FeedItem feedItem) {
        owner = adapter;
        item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        item.newItem.shop.actionType = 200010;
        ActionLauncher.startAction(owner.activity, item.newItem.shop, null);
    }
}
