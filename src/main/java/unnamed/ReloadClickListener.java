/*
 * Handler for the list's reload row: it clears the pending-refresh flag, swaps the row's title and
 * summary for its icon layout, and starts loading the next page.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListFullView;

final class ReloadClickListener implements View.OnClickListener
{
	private FeedAdapter adapter;
	
	ReloadClickListener(FeedAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View view)
	{
		CListFullView.setPendingRefresh(adapter.listView, false);
		view.findViewById(R.id.rowTitle).setVisibility(View.GONE);
		view.findViewById(R.id.rowSummary).setVisibility(View.GONE);
		view.findViewById(R.id.iconLayout).setVisibility(View.VISIBLE);
		
		// The page index is advanced before the thread starts, so the load task already sees the
		// new index.
		CListFullView.nextPageIndex(adapter.listView);
		
		new Thread(CListFullView.getLoadTask(adapter.listView)).start();
	}
}
