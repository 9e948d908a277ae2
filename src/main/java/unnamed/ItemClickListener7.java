/*
 * Loads the next page when the row is tapped. It clears the refreshing flag, which the full reload
 * in ActionClickListener5 sets. It then hides the row's text and divider, advances the page index
 * and runs the load task on a new thread.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.view.View;

import cn.ralrotra.client2119934.view.CListView;

final class ItemClickListener7
	implements View.OnClickListener
{
	private ItemListAdapter2 adapter;

	ItemClickListener7(ItemListAdapter2 paramItemListAdapter2)
	{
		this.adapter = paramItemListAdapter2;
	}

	@Override
	public final void onClick(View paramView)
	{
		CListView.setRefreshing(this.adapter.listView, false);
		paramView.findViewById(R.id.text_list_item).setVisibility(View.GONE);
		paramView.findViewById(R.id.divide).setVisibility(View.GONE);
		CListView.nextPageIndex(this.adapter.listView);
		new Thread(CListView.getLoadTask(this.adapter.listView)).start();
	}
	
}
