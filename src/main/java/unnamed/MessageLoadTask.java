/*
 * Fetches a page of message history for the view's order, stores the response on the view, then
 * branches on its status.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

public final class MessageLoadTask implements Runnable {

  final WeShopMessageHistroyListView view;
  
  public MessageLoadTask(WeShopMessageHistroyListView view) {
    this.view = view;
  }

  public final void run() {
	  
	  // Both failure paths clear this flag, but the success path does not clear it here.
	  WeShopMessageHistroyListView.setLoading(view, true);
	  try {
		  // Page size is fixed at 10, and the page index comes from the view.
		  WeShopMessageHistroyListView.setResponse(view, ApiClient.fetchMsgHistory(WeShopMessageHistroyListView.getActivity(view), WeShopMessageHistroyListView.getOrder(view).actionParam, 10, WeShopMessageHistroyListView.getPageIndex(view)));
          if(!WeShopMessageHistroyListView.getResponse(view).status.success){
        	  WeShopMessageHistroyListView.setLoading(view, false);
        	  // Posted via the handler, so the dialog runs on the handler's thread, not this one.
        	  WeShopMessageHistroyListView.getHandler(view).post(new MessageLoadFailureTask(this));
          }else{
        	  WeShopMessageHistroyListView.triggerLoad(view);
          }
      } catch (Exception e) {
    	  WeShopMessageHistroyListView.setLoading(view, false);
    	  WeShopMessageHistroyListView.getHandler(view).post(new MessageLoadErrorTask(this, e));
      }
  }

}
