/*
 * Reloads the list from page one using the tapped link item's action parameter, then starts the
 * list's load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListView;

final class ActionClickListener5
	implements View.OnClickListener
{
	private ItemListAdapter2 adapter;
	private LinkItem item;

	ActionClickListener5(ItemListAdapter2 paramItemListAdapter2, LinkItem paramListItem2)
	{
		this.adapter = paramItemListAdapter2;
		this.item = paramListItem2;
	}

	@Override
	public final void onClick(View paramView)
	{
		CListView.resetPageIndex(this.adapter.listView, 1);
		CListView.getItem(this.adapter.listView).actionParam = this.item.actionParam;
		CListView.setRefreshing(this.adapter.listView, true);
		CListView.refreshEmptyAdapter(this.adapter.listView);
		// Started last, so the new thread runs only after the page index, action parameter and
		// refreshing flag are set and the adapter is emptied.
		new Thread(CListView.getLoadTask(this.adapter.listView)).start();
	}
	
}
