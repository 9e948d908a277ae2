/*
 * Click handler for a grid image that launches one action of its ContentItem through
 * ActionLauncher.
 */
package unnamed;

import android.view.View;

final class ImageClickListener4 implements View.OnClickListener {
	private ContentItem item;
	private ImageGridAdapter adapter;

	ImageClickListener4(ImageGridAdapter adapter, ContentItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// The first action flagged defaultAction wins, and if none is flagged the first entry is
		// used. For example, flags false, true, true pick index 1. A null or empty list does
		// nothing.
		if (item.actionItems != null && item.actionItems.size() > 0) {
			ActionItem ai = (ActionItem) item.actionItems.get(0);
			for (int j = 0; j < item.actionItems.size(); j++) {
				if (((ActionItem) item.actionItems.get(j)).defaultAction) {
					ai = (ActionItem) item.actionItems.get(j);
					break;
				}
			}
			if (ai != null) {
				ActionLauncher.startAction(adapter.activity, ai, null);
			}
		}
	}

}
