/*
 * Applies a reloaded page on the list's handler. It clears the items and extras before storing the
 * new page data and calling refreshPageInfo, so old entries do not mix with the new page.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListView;

final class ReloadResultRunnable implements Runnable
{
	private ReloadTask task;
	private PageContent result;
	
	ReloadResultRunnable(ReloadTask task, PageContent result)
	{
		this.task = task;
		this.result = result;
	}
	
	public final void run()
	{
		CListView.getItems(task.handler.list).clear();
		CListView.getExtras(task.handler.list).clear();
		CListView.setPageData(task.handler.list, this.result);
		CListView.refreshPageInfo(task.handler.list);		
	}
}
