package unnamed;

import android.view.View;

final class ShowMoreClickListener implements View.OnClickListener {
	private FeedAdapter2 owner;
	private ContentItem item;
	
	ShowMoreClickListener(FeedAdapter2 n, ContentItem s){
		this.owner = n;
		this.item = s;
	}
	public final void onClick(View view) {
		ActionLauncher.showActionChooser(owner.activity, item.actionItems, null);
	}
}
