/*
 * A Handler subclass that ignores its view argument and sends every message to Handler's default
 * handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client2119934.view.CListGalleryView;

public final class GalleryHandler extends Handler {

	public GalleryHandler(CListGalleryView view) {
		super();
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
	}
}
