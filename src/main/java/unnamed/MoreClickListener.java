/*
 * Shows the action chooser for the tapped link item's actions, with the adapter's activity as
 * host.
 */
package unnamed;

import android.view.View;

final class MoreClickListener
	implements View.OnClickListener
{
	private ItemListAdapter2 adapter;
	private LinkItem item;

	MoreClickListener(ItemListAdapter2 paramItemListAdapter2, LinkItem paramListItem2)
	{
		this.adapter = paramItemListAdapter2;
		this.item = paramListItem2;
	}

	@Override
	public final void onClick(View paramView)
	{
		ActionLauncher.showActionChooser(this.adapter.activity, this.item.actionItems, null);
	}
}
