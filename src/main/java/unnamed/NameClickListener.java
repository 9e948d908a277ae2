/*
 * Launches a fresh action of type 200009 for the feed item's author when the name view is clicked.
 */
package unnamed;

import android.view.View;

final class NameClickListener implements android.view.View.OnClickListener {
	private FriendDynamicAdapter adapter;
	private FeedItem item;
	NameClickListener(FriendDynamicAdapter adapter, FeedItem feeditem) {
	    this.adapter = adapter;
	    item = feeditem;
	}

	public final void onClick(View view) {
	    ActionItem action = new ActionItem();
	    action.actionType = 200009;
	    // For example, uid 42 yields the parameter &hpUid=42.
	    action.actionParam = (new StringBuilder()).append("&hpUid=").append(item.user.uid).toString();
	    ActionLauncher.startAction(adapter.activity, action, null);
	}
}
