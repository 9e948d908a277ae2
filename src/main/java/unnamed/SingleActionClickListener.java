/*
 * Starts a link item's first action, then drops the item from the list for some actions.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListView;

final class SingleActionClickListener
	implements View.OnClickListener
{
	private ItemListAdapter2 adapter;
	private LinkItem item;

	SingleActionClickListener(ItemListAdapter2 paramItemListAdapter2, LinkItem paramListItem2)
	{
		this.adapter = paramItemListAdapter2;
		this.item = paramListItem2;
	}

	@Override
	public final void onClick(View paramView)
	{
		ActionLauncher.startAction(this.adapter.activity, (ActionItem)this.item.actionItems.get(0), null);
		// The item needs at least one action, since get(0) is called. It is removed when the first
		// action's id is 402, or when the action type is 4 and uiControl is 1. A fresh
		// ItemListAdapter2 over the same extras list then redraws the list without it.
		if ((((ActionItem)this.item.actionItems.get(0)).actionId == 402) || ((this.item.actionType == 4) && (((ActionItem)this.item.actionItems.get(0)).uiControl == 1)))
		{
			CListView.getExtras(this.adapter.listView).remove(this.item);
			CListView.getListView(this.adapter.listView).setAdapter(new ItemListAdapter2(this.adapter.listView, this.adapter.activity, CListView.getScrollListener(this.adapter.listView), CListView.getExtras(this.adapter.listView)));
		}
	}
	
}
