/*
 * Fetches one page of up to 50 entries for a CListView on a worker thread and stores it as the
 * list's page data. A reply whose status is not success posts ShowTextAdapterRunnable to the UI
 * handler with the return code. A successful reply goes to CListView.refreshPageInfo. An exception
 * clears the loading flag and posts LoadErrorDialogRunnable.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListView;

/**
 * 列表读取线程
 */
public final class ListLoadTask implements Runnable
{
	final CListView list;
	
	public ListLoadTask(CListView list)
	{
		this.list = list;
	}
	
	public final void run()
	{
		CListView.setLoading(list, true);
		try
		{
			CListView.clearPending(list, false);
			CListView.setPageData(list, ApiClient.fetchContentList(CListView.getActivity(list), CListView.getItem(list), "", CListView.getPageIndex(list), 50, CListView.isPending(list)));
			if (!CListView.getPageData(list).statusInfo.success)
			{
				ApiStatus status = CListView.getPageData(list).statusInfo;
				String str = CListView.getPageData(list).statusInfo.returnCode;
				CListView.getUiHandler(list).post(new ShowTextAdapterRunnable(this, status, str));
			}
			else
			{
				CListView.refreshPageInfo(list);
			}
		}
		catch (Exception e)
		{
			CListView.setLoading(list, false);
			CListView.getUiHandler(list).post(new LoadErrorDialogRunnable(this, e));
		}		
	}
}
