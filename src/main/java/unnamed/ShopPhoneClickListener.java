/*
 * On click, launches the action attached to the feed item's share entry in the adapter's activity,
 * with no extra argument.
 */
package unnamed;

import android.view.View;

final class ShopPhoneClickListener implements View.OnClickListener {
    private FeedItem item;
    private FriendDynamicAdapter owner;

    ShopPhoneClickListener(FriendDynamicAdapter adapter, FeedItem feedItem) {
        owner = adapter;
        item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(owner.activity, item.share.actionItem, null);
    }
}
