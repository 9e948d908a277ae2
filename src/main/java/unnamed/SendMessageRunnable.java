/*
 * Sends the message in the history view's send box to the server's message-add endpoint. Depending
 * on the response status, it then posts either a failure runnable or an add-message runnable to
 * the view's handler.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

import java.net.URLEncoder;

public final class SendMessageRunnable implements Runnable {
	
	final HistoryLoader chatView;
	
	/**
	 * 消息发送线程
	 */
	public SendMessageRunnable(HistoryLoader weShopMessageHistroyListView) {
		this.chatView = weShopMessageHistroyListView;
	}

	@Override
	public final void run() {
		try {
			// send request to server
			BaseActivity baseActivity = WeShopMessageHistroyListView.getActivity(chatView.historyView);
			String baseUrl = ApiParams.resolveBaseUrl(baseActivity, "");
			String query = WeShopMessageHistroyListView.getOrder(chatView.historyView).actionParam;
			String content = WeShopMessageHistroyListView.getSendBox(chatView.historyView).getMessage();
			// The order's action parameter starts the query string. The message is URL-encoded
			// before the shared parameters are appended.
			String url = baseUrl + "/weshop/user/WsMsgAdd." + ApiParams.format + "?" + query + "&Msg=" + URLEncoder.encode(content) + ApiParams.buildQuery(baseActivity);
			
			final MsgItemResult response = new MsgItemResult(NetworkHelper.getJsonCached(baseActivity, url, 0, true, false));
			if(!response.status.success) {
				// 消息添加失败
				WeShopMessageHistroyListView.getHandler(chatView.historyView).post(new SendMessageFailureRunnable(this, response));
			}
			else {
				// 消息添加成功
				WeShopMessageHistroyListView.getHandler(chatView.historyView).post(new AddMessageRunnable(this, response));
			}
		} catch (Exception e) {
			// Any failure in building the URL or fetching the response is only printed, so neither
			// runnable is posted.
			e.printStackTrace();
		}
	}

}
