/*
 * Handles a click on a content grid cell by choosing one of the item's action items and passing it
 * to ActionLauncher together with the adapter's activity.
 */
package unnamed;

import android.view.View;

final class ContentItemClickListener implements View.OnClickListener {

	private GridImageTextAdapter adapter;
	private ContentItem item;

	ContentItemClickListener(GridImageTextAdapter adapter,ContentItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		// With no action items, whether null or empty, the click does nothing. Otherwise the first
		// entry flagged defaultAction wins. If none is flagged, the first entry in the list is
		// used.
		if ((this.item.actionItems != null) && (this.item.actionItems.size() > 0)) {
			ActionItem actionItem = (ActionItem) this.item.actionItems.get(0);
			for (int i = 0; i < this.item.actionItems.size(); i++) {
				if (((ActionItem) this.item.actionItems.get(i)).defaultAction == true) {
					actionItem = (ActionItem) this.item.actionItems.get(i);
					break;
				}
			}
			
			if (actionItem != null)
				ActionLauncher.startAction(this.adapter.activity, actionItem,null);
			return;
		}
	}
}
