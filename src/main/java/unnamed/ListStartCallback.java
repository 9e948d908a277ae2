/*
 * Load callback that starts the list's loading through CListView.startLoading with the list's
 * activity.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListView;

public final class ListStartCallback implements ListCallback
{
	private CListView list;
	
	public ListStartCallback(CListView list)
	{
		this.list = list;
	}

	@Override
	public final void onLoad()
	{
		CListView.startLoading(list, CListView.getActivity(list));
	}
}
