/*
 * Refresh callback that hands the list's current page data to its activity's showList without
 * fetching anything.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListView;

public final class ListRefreshCallback implements RefreshCallback
{
	private CListView list;
	
	public ListRefreshCallback(CListView list)
	{
		this.list = list;
	}

	@Override
	public final void onRefresh()
	{
		CListView.getActivity(list).showList(CListView.getPageData(list));
	}	
}
