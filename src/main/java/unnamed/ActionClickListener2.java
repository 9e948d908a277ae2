/*
 * Click handler for an action button on a feed row. It launches the row's action, and for some
 * actions it also drops the row from the full list view and rebuilds that list's adapter.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListFullView;

final class ActionClickListener2 implements View.OnClickListener
{
	private ActionItem action;
	private ContentItem item;
	private FeedAdapter adapter;
	
	ActionClickListener2(FeedAdapter adapter, ActionItem action, ContentItem item)
	{
		this.adapter = adapter;
		this.action = action;
		this.item = item;
	}
	
	@Override
	public final void onClick(View view)
	{
		ActionLauncher.startAction(adapter.activity, action, null);
		// Only action ID 402, or uiControl 1 together with actionType 4, removes the row. A new
		// FeedAdapter over the same item list is then installed so the list redraws without it.
		if ((action.actionId == 402) || ((action.uiControl == 1) && (action.actionType == 4)))
		{
			CListFullView.getItems(adapter.listView).remove(item);
			CListFullView.getListView(adapter.listView).setAdapter(new FeedAdapter(adapter.listView, adapter.activity, CListFullView.getScrollListener(adapter.listView), CListFullView.getItems(adapter.listView)));
		}
	}
}
