/*
 * Merges the page held in the view's response into the view's cache and refreshes the list. Each
 * response item is inserted at index 0, so the page lands above the rows already loaded, in
 * reverse response order. A uid-0 placeholder at the top becomes the adapter's load-more footer.
 * Page 1 builds a new adapter and scrolls to the bottom; later pages reuse the existing adapter.
 * It ends by clearing the loading flag and storing the page count and session id.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

import java.text.ParseException;

public final class MessageListUpdater implements Runnable {

  private WeShopMessageHistroyListView view;
  
  public MessageListUpdater(WeShopMessageHistroyListView view) {
    this.view = view;
  }

  public final void run() {

			// The previous load-more placeholder is dropped before inserting, so at most one stays
			// at the top after this page is added.
			if(WeShopMessageHistroyListView.getCache(view).size() > 0){
				ChatMessage tmpMsg = (ChatMessage)WeShopMessageHistroyListView.getCache(view).get(0);
				if(tmpMsg.uid == 0)
					WeShopMessageHistroyListView.getCache(view).remove(0);
			}
			if(WeShopMessageHistroyListView.getResponse(view).msgItems.size() > 0){
				// On page 1 the time reference starts at the first message's addDate, so that
				// message gets a gap of 0 and its time label is hidden.
				if(WeShopMessageHistroyListView.getPageIndex(view) == 1){
					WeShopMessageHistroyListView.setTargetName(view, ((ChatMessage)WeShopMessageHistroyListView.getResponse(view).msgItems.get(0)).addDate);
					WeShopMessageHistroyListView.setSessionId(view, ((ChatMessage)WeShopMessageHistroyListView.getResponse(view).msgItems.get(0)).addDate);
				}
				for(int i=0;i<WeShopMessageHistroyListView.getResponse(view).msgItems.size();i++){
					ChatMessage msgItem = (ChatMessage)WeShopMessageHistroyListView.getResponse(view).msgItems.get(i);
					//时间间隔小于20分钟则不显示时间
					try {
						 // Minutes between the reference and this message, e.g. messages 25
						 // minutes apart keep their time while 15 minutes apart lose it; the
						 // reference moves to this message before it may be blanked, so each gap
						 // is measured against the previous message.
						 long diff = (WeShopMessageHistroyListView.getDateFormat(view).parse(WeShopMessageHistroyListView.getTargetName(view)).getTime()-WeShopMessageHistroyListView.getDateFormat(view).parse(msgItem.addDate).getTime())/1000/60;
						 WeShopMessageHistroyListView.setTargetName(view, msgItem.addDate);
				         if(diff<20)
				        	 msgItem.addDate = "";
					} catch (ParseException e) {
						// A time that fails to parse leaves this message's addDate unchanged and
						// the reference where it was.
						e.printStackTrace();
					}
					
					WeShopMessageHistroyListView.getCache(view).add(0, WeShopMessageHistroyListView.getResponse(view).msgItems.get(i)); 
				}
				// A placeholder is added only while more pages remain, e.g. on page 2 of 3; on the
				// last page no footer appears.
				if(WeShopMessageHistroyListView.getResponse(view).pageInfo.totalPages>WeShopMessageHistroyListView.getPageIndex(view)){//获取更多
					ChatMessage close = new ChatMessage();//添加一个控制记录
					WeShopMessageHistroyListView.getCache(view).add(0, close);
				}
				if(WeShopMessageHistroyListView.getPageIndex(view)>1){
					// For later pages the ListView's existing adapter gets the updated cache, and
					// selecting msgItems.size() keeps the view near the boundary between the new
					// page and the rows loaded before it.
					view.adapter = (MessageListAdapter)WeShopMessageHistroyListView.getListView(view).getAdapter();
				    view.adapter.messages = WeShopMessageHistroyListView.getCache(view);
					view.adapter.notifyDataSetChanged();
					WeShopMessageHistroyListView.getListView(view).setSelection(WeShopMessageHistroyListView.getResponse(view).msgItems.size());
				}else{
					// Page 1 builds a fresh adapter and selects its count, which scrolls to the
					// last row.
					view.adapter = new MessageListAdapter(view, WeShopMessageHistroyListView.getActivity(view), WeShopMessageHistroyListView.getCache(view));
			        WeShopMessageHistroyListView.getListView(view).setAdapter(view.adapter);
					WeShopMessageHistroyListView.getListView(view).setSelection(view.adapter.getCount());
				}
			}
		
		// This runs even when the page had no messages, so an empty page still ends the loading
		// state.
		WeShopMessageHistroyListView.setLoading(view, false);
		
		//滚动加载步骤一：赋值
		WeShopMessageHistroyListView.setPageCount(view, WeShopMessageHistroyListView.getResponse(view).pageInfo.totalPages);
		WeShopMessageHistroyListView.setTargetName(view, WeShopMessageHistroyListView.getResponse(view).pageInfo.sessionId);

  }

}
