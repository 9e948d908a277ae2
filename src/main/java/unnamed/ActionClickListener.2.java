package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListView;

final class ActionClickListener implements android.view.View.OnClickListener {
	private FeedAdapter2 owner;
	private ActionItem action;
	private ContentItem item;
	ActionClickListener(FeedAdapter2 n, ActionItem j, ContentItem s) {
		this.owner = n;
		this.action = j;
		this.item = s;
	}
	public final void onClick(View view) {
		ActionLauncher.startAction(owner.activity, action, null);
		if(action.actionId == 402 || (action.uiControl == 1 && action.actionType == 4)){
			CListView.getItems(owner.listView).remove(item);
			CListView.getListView(owner.listView).setAdapter(new FeedAdapter2(owner.listView, owner.activity, CListView.getScrollListener(owner.listView), CListView.getItems(owner.listView)));
		}
	}
}
