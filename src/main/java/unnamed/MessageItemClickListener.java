/*
 * Starts action type 240 for one conversation row, addressed to the row's uid, through
 * ActionLauncher.
 */
package unnamed;

import android.view.View;

final class MessageItemClickListener implements
		android.view.View.OnClickListener {
	private ConversationInfo item;
	private MessageListAdapter2 adapter;

	MessageItemClickListener(MessageListAdapter2 adapter3, ConversationInfo localConversationInfo) {
		adapter = adapter3;
		item = localConversationInfo;
	}

	@Override
	public final void onClick(View paramView) {
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 240;
		// Example: uid 15 gives "&ToUID=15&ItemId=0"; ItemId is always 0 here.
		actionItem.actionParam = ("&ToUID=" + this.item.uid + "&ItemId=" + 0);
		ActionLauncher.startAction(adapter.activity, actionItem, null);
	}
}
