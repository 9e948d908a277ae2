/*
 * On click, builds a fresh action of type 200009 whose parameter carries the feed user's uid, and
 * launches it.
 */
package unnamed;

import android.view.View;

final class HpUidClickListenerAlt implements View.OnClickListener {
    private FeedItem item;
    private FriendDynamicAdapter owner;

    HpUidClickListenerAlt(FriendDynamicAdapter adapter, FeedItem feedItem) {
        owner = adapter;
        item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 200009;
        // For a uid of 42 the parameter is "&hpUid=42"; a new ActionItem is used, so no shared
        // action is changed.
        actionItem.actionParam = "&hpUid=" + item.user.uid;
        ActionLauncher.startAction(owner.activity, actionItem, null);
    }
}
