/*
 * Each startLoading call starts a new thread that runs SendMessageRunnable with this loader, which
 * exposes the history list view.
 */
package unnamed;

import cn.ralrotra.client2119934.view.WeShopMessageHistroyListView;

public class HistoryLoader
{
    
	public final WeShopMessageHistroyListView historyView;

 public HistoryLoader(WeShopMessageHistroyListView listView)
    {
    	historyView = listView;
    }
    
    public void startLoading()
    {
    	Thread th = new Thread(new SendMessageRunnable( this ));
    	th.start();
    }
}
