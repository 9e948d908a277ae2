/*
 * Click handler for one entry in the path list built by ActionListAdapter: it makes that action
 * the list view's current item, then starts loading with the adapter's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListView;

final class ActionItemClickListener
	implements View.OnClickListener
{
	private ActionListAdapter adapter;
	private ActionItem action;

	ActionItemClickListener(ActionListAdapter paramActionListAdapter, ActionItem paramActionItem)
	{
		this.adapter = paramActionListAdapter;
		this.action = paramActionItem;
	}

	@Override
	public final void onClick(View paramView)
	{
		CListView.setItem(this.adapter.listView, this.action);
		CListView.startLoading(this.adapter.listView, this.adapter.activity);
	}
	
}
