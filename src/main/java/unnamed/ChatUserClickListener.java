/*
 * When a message's avatar is tapped, opens the sender's action with type 200009 and the message
 * uid passed as an hpUid parameter through ActionLauncher.
 */
package unnamed;

import android.view.View;

final class ChatUserClickListener implements View.OnClickListener {

  private ChatMessage message;
  private MessageListAdapter adapter;

  ChatUserClickListener(MessageListAdapter adapter,ChatMessage message) {
	this.adapter = adapter;
    this.message = message;
  }

  public final void onClick(View v) {
	  ActionItem actionItem = new ActionItem();
      actionItem.actionType = 200009;
      actionItem.actionParam = "&hpUid="+message.uid;
      ActionLauncher.startAction(this.adapter.activity, actionItem, null);
  }
}
