/*
 * Posted by GalleryLoadTask when the returned status reports no success. It passes that status to
 * the gallery view's showItemMenu together with the gallery's activity; it also holds the status's
 * return code as text.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGalleryView;

import java.util.ArrayList;
import java.util.HashMap;

final class GalleryLoadSuccessTask implements Runnable {
	private GalleryLoadTask loadTask;
	private ApiStatus item;
	private String text;

	GalleryLoadSuccessTask(GalleryLoadTask task,
			ApiStatus status, String message) {
		loadTask = task;
		item = status;
		text = message;
	}

	public final void run() {
		loadTask.galleryView.showItemMenu(
				CListGalleryView.getActivity(loadTask.galleryView), item);
		
		ArrayList list = new ArrayList();
		HashMap hashMap = new HashMap();
		hashMap.put("text", text);
		list.add(hashMap);
	}
}
