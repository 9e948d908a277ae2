/*
 * Fetches the list again through ApiClient.fetchFavList and posts the result to the list's handler
 * only on success. Failures and exceptions leave the list as ActivityResultHandler emptied it.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListView;

final class ReloadTask implements Runnable
{
	final ActivityResultHandler handler;
	
	ReloadTask(ActivityResultHandler handler)
	{
		this.handler = handler;
	}
	
	public final void run()
	{
		try 
		{
			PageContent content = ApiClient.fetchFavList(CListView.getActivity(handler.list));
			if (content.statusInfo.success)
			{
				handler.list.handler.post(new ReloadResultRunnable(this, content));				
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}		
	}
}
