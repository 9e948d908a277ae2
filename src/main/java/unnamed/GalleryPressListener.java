package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.WeShopDetailPageView;

public final class GalleryPressListener implements View.OnTouchListener {
	private WeShopDetailPageView page;

	public GalleryPressListener(WeShopDetailPageView page) {
		this.page = page;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		WeShopDetailPageView.setLoading(page, event.getAction() != MotionEvent.ACTION_UP);
		return false;
	}
}
