package unnamed;

import android.view.View;

final class ShowMoreClickListener implements View.OnClickListener
{
	private ContentItem item;
	private FeedAdapter adapter;
	
	ShowMoreClickListener(FeedAdapter adapter, ContentItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public final void onClick(View view)
	{
		ActionLauncher.showActionChooser(adapter.activity, item.actionItems, null);
	}
}
