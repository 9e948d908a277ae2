/*
 * Merges the page data last fetched for a CListView into its adapter, then hands the page to the
 * activity's showList. It changes views, so it has to run on the UI thread. Content items go to
 * the list's items and a FeedAdapter2; link items go to its extras and an ItemListAdapter2. Page 1
 * installs a new adapter, later pages append to the current one, and a refresh clears both lists
 * first.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListView;

import java.util.ArrayList;

public final class ListUpdateRunnable implements Runnable
{
	private CListView list;
	
	public ListUpdateRunnable(CListView list){this.list = list;}
	
	public final void run()
	{
		CListView.getContentView(list).setVisibility(View.GONE);
		if (CListView.isRefreshing(list))
		{
			CListView.getItems(list).clear();
			CListView.getExtras(list).clear();
		}
		else
		{
			// When the last kept item is a ReceiverItem and the list has one page, the current
			// FeedAdapter2 is pointed back at the items list before new entries are added; the
			// next check does the same for a trailing TextListItem with ItemListAdapter2.
			if (CListView.getItems(list).size() > 0 && CListView.getItems(list).get(CListView.getItems(list).size() - 1) instanceof ReceiverItem && CListView.getPageCount(list) == 1)
			{
				CListView.setLoader(list, (FeedAdapter2) CListView.getListView(list).getAdapter());
				CListView.getLoader(list).items = CListView.getItems(list);
				CListView.getLoader(list).notifyDataSetChanged();
			}
			if (CListView.getExtras(list).size() > 0 && CListView.getExtras(list).get(CListView.getExtras(list).size() - 1) instanceof TextListItem && CListView.getPageCount(list) == 1)
			{
				ItemListAdapter2 adapter = (ItemListAdapter2) CListView.getListView(list).getAdapter();
				adapter.items4 = CListView.getExtras(list);
				adapter.notifyDataSetChanged();
			}
		}
		// Special items are shown only when both lists are empty after the clear or rebind step;
		// otherwise they are removed.
		if (CListView.getItems(list).size() <= 0 && CListView.getExtras(list).size() <= 0) list.showSpecialItems(CListView.getPageData(list).actionItems);
		else CListView.removeSpecialItems(list, CListView.getPageData(list).actionItems);
		// cItems take precedence: listItems are merged only when the page has no content items.
		if (CListView.getPageData(list).cItems.size() > 0)
		{
			for (ContentItem v : (ArrayList<ContentItem>) CListView.getPageData(list).cItems)
			{
				CListView.getItems(list).add(v);
			}
			if (CListView.getPageIndex(list) > 1)
			{
				// The cast throws if the list holds the other adapter type; any exception here
				// leaves the current adapter unchanged.
				try 
				{
					CListView.setLoader(list, (FeedAdapter2) CListView.getListView(list).getAdapter());
					CListView.getLoader(list).items = CListView.getItems(list);
					CListView.getLoader(list).notifyDataSetChanged();
				} 
				catch (Exception e) {}
			}
			else
			{
				CListView.setLoader(list, new FeedAdapter2(list, CListView.getActivity(list), CListView.getScrollListener(list), CListView.getItems(list)));
				CListView.getListView(list).setAdapter(CListView.getLoader(list));
			}
		}
		else if (CListView.getPageData(list).listItems.size() > 0)
		{
			for (LinkItem v : (ArrayList<LinkItem>) CListView.getPageData(list).listItems)
			{
				CListView.getExtras(list).add(v);
			}
			if (CListView.getPageIndex(list) > 1)
			{
				try 
				{
					ItemListAdapter2 adapter = (ItemListAdapter2) CListView.getListView(list).getAdapter();
					adapter.items4 = CListView.getExtras(list);
					adapter.notifyDataSetChanged();
				} 
				catch (Exception e) {}
			}
			else
			{
				CListView.getListView(list).setAdapter(new ItemListAdapter2(list, CListView.getActivity(list), CListView.getScrollListener(list), CListView.getExtras(list)));
			}			
		}
		// Clears the loading flag that ListLoadTask set, then hands the page to the activity.
		CListView.setLoading(list, false);
		CListView.getActivity(list).showList(CListView.getPageData(list));
	}
}
