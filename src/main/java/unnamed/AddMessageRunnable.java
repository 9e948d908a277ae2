/*
 * Appends a sent chat message to the history list. It blanks the message's date when it comes
 * within 20 minutes of the previous one, adds it to the shared cache, refreshes the list and
 * clears the send box.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

import java.text.ParseException;

final class AddMessageRunnable implements Runnable {
	
	private SendMessageRunnable task;
	
	private MsgItemResult response;

	AddMessageRunnable(SendMessageRunnable task, MsgItemResult response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public final void run() {
		try {
			long prev;
			// The history view's session id holds the date string of the last message added; when
			// it is null or empty, prev is 0, so the gap is huge and the first message keeps its
			// date.
			if (WeShopMessageHistroyListView.getSessionId(task.chatView.historyView) != null && !WeShopMessageHistroyListView.getSessionId(task.chatView.historyView).equals("")) {
				prev = WeShopMessageHistroyListView.getDateFormat(task.chatView.historyView).parse(WeShopMessageHistroyListView.getSessionId(task.chatView.historyView)).getTime();
			} else {
				prev = 0;
			}

			long now = WeShopMessageHistroyListView.getDateFormat(task.chatView.historyView).parse(response.msgItem.addDate).getTime();
			// Whole minutes, truncated: a gap of 1,250,000 ms gives 1250 / 60 = 20 and the date
			// stays, while 1,199,999 ms gives 19 and the date is blanked.
			long minutes = (now - prev) / 1000 / 60;
			// Stored before the blanking below, so the next message is compared with this
			// message's real time even when its date is hidden.
			WeShopMessageHistroyListView.setSessionId(task.chatView.historyView, response.msgItem.addDate);
			
			// 间隔大于20分钟, 才展示时间
			if (minutes < 20) {
				response.msgItem.addDate = "";
			}
		} catch (ParseException e) {
			// If either date fails to parse, the update and the blanking are both skipped, but the
			// message is still added below.
			e.printStackTrace();
		}
		
		// notify data set changed
		WeShopMessageHistroyListView.getCache(task.chatView.historyView).add(response.msgItem);
		if(task.chatView.historyView.adapter == null) {
			task.chatView.historyView.adapter = new MessageListAdapter(task.chatView.historyView, 
												WeShopMessageHistroyListView.getActivity(task.chatView.historyView), 
												WeShopMessageHistroyListView.getCache(task.chatView.historyView));
			WeShopMessageHistroyListView.getListView(task.chatView.historyView).setAdapter(task.chatView.historyView.adapter);
		}
		else {
			task.chatView.historyView.adapter.notifyDataSetChanged();
			WeShopMessageHistroyListView.getListView(task.chatView.historyView).setSelection(WeShopMessageHistroyListView.getCache(task.chatView.historyView).size()-1);
		}
		
		// 消息框清空
		WeShopMessageHistroyListView.getSendBox(task.chatView.historyView).setMessage("");
	}

}
