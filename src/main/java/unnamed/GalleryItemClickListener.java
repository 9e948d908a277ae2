/*
 * Runs the action of a tapped gallery item: it looks up the position in the gallery's item list
 * and starts one of that item's actions through ActionLauncher.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.view.CListGalleryView;

public final class GalleryItemClickListener implements
		AdapterView.OnItemClickListener {
	private CListGalleryView galleryView;

	public GalleryItemClickListener(CListGalleryView view) {
		galleryView = view;
	}

	public final void onItemClick(AdapterView adapterView, View view,
			int position, long id) {
		// An empty list, or a position at or past the end, is ignored; for example, position 5
		// with 5 items does nothing.
		if (CListGalleryView.getItems(galleryView).size() <= 0) {
			return;
		}
		if (CListGalleryView.getItems(galleryView).size() <= position) {
			return;
		}
		ContentItem contentItem = (ContentItem) CListGalleryView
				.getItems(galleryView).get(position);
		if ((contentItem.actionItems == null)
				|| (contentItem.actionItems.size() <= 0)) {
			return;
		}
		// The first action marked defaultAction is chosen, otherwise the first action. For actions
		// [A, B default, C] this launches B, and with no default it launches A.
		ActionItem actionItem = (ActionItem) contentItem.actionItems.get(0);
		for (int i = 0; i < contentItem.actionItems.size(); i++) {
			if (((ActionItem) contentItem.actionItems.get(i)).defaultAction) {
				actionItem = (ActionItem) contentItem.actionItems.get(i);
				break;
			}
		}

		if (actionItem != null) {
			ActionLauncher.startAction(
					CListGalleryView.getActivity(galleryView), actionItem, null);
		}
	}

}
