/*
 * Shows ActionLauncher's chooser over all of an item's actions. Each constructor sets only one
 * owner, either a FeedAdapter or a FeedAdapter2.
 */
package unnamed;

import android.view.View;

final class ShowMoreClickListener implements View.OnClickListener
{
	private ContentItem item;
	private FeedAdapter adapter;
	private FeedAdapter2 owner;
	
	ShowMoreClickListener(FeedAdapter adapter, ContentItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	ShowMoreClickListener(FeedAdapter2 n, ContentItem s){
		this.owner = n;
		this.item = s;
	}
	
	@Override
	public final void onClick(View view)
	{
		// The activity comes from adapter when it was set, and from owner otherwise.
		ActionLauncher.showActionChooser(adapter != null ? adapter.activity : owner.activity, item.actionItems, null);
	}
}
