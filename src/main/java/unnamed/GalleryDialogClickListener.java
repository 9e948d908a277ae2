/*
 * Turns a tap in a dialog into an action: the leading entries map to the status's suggested
 * actions, and the entry just after them reloads the gallery.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client2119934.view.CListGalleryView;

public final class GalleryDialogClickListener implements
		DialogInterface.OnClickListener {
	private CListGalleryView galleryView;
	private ApiStatus item2;
	private Context context;
	private CharSequence[] labels;

	public GalleryDialogClickListener(CListGalleryView view, ApiStatus item2,
			Context context, CharSequence[] labels) {
		galleryView = view;
		this.item2 = item2;
		this.context = context;
		this.labels = labels;
	}

	public final void onClick(DialogInterface dialogInterface, int which) {
		// Example: with three suggested actions, indexes 0 to 2 launch that action, and index 3
		// starts the gallery's loader on a new thread unless noRetry is set.
		if (which < item2.suggestActionItems.size()) {
			ActionLauncher.startAction(context,
					item2.suggestActionItems.get(which), null);
		} else if ((which == item2.suggestActionItems.size()) && !item2.noRetry) {
			new Thread(CListGalleryView.getLoader(galleryView)).start();
		} else {
			CharSequence[] labels = this.labels;
		}
	}
}
