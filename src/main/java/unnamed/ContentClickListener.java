/*
 * Click handler for a feed row's body that runs one of the row's actions through ActionLauncher; a
 * row whose action list is null or empty ignores the click.
 */
package unnamed;

import android.view.View;

final class ContentClickListener implements View.OnClickListener
{
	private ContentItem item;
	private FeedAdapter adapter;
	
	ContentClickListener(FeedAdapter adapter, ContentItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(View view)
	{
		if ((item.actionItems != null) && (item.actionItems.size() > 0))
		{
			// The first action marked defaultAction wins; if none is marked, the first action in
			// the list is used.
			ActionItem action = (ActionItem)item.actionItems.get(0);
			for (int i = 0; i < item.actionItems.size(); i++)
			{
				if (((ActionItem)item.actionItems.get(i)).defaultAction == true)
				{
					action = (ActionItem)item.actionItems.get(i);
					break;
				}
			}
			if (action != null)
			{
				ActionLauncher.startAction(adapter.activity, action, null);
			}
		}
	}
}
