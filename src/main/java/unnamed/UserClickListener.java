/*
 * Builds a fresh action of type 200009 for the item's author and launches it from the adapter's
 * activity when the user view is clicked.
 */
package unnamed;

import android.view.View;

final class UserClickListener implements android.view.View.OnClickListener {
    private FeedItem item;
    private FriendDynamicAdapter adapter;

    UserClickListener(FriendDynamicAdapter weshopfrienddynamicadapter, FeedItem feeditem) {
        adapter = weshopfrienddynamicadapter;
        item = feeditem;
    }

    public final void onClick(View view) {
        ActionItem action = new ActionItem();
        action.actionType = 200009;
        // The uid is read when the click happens, not when the listener is constructed.
        action.actionParam = (new StringBuilder()).append("&hpUid=").append(item.user.uid).toString();
        ActionLauncher.startAction(adapter.activity, action, null);
    }
}
