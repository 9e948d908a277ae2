/*
 * Hides the map view's menu bar on any touch, then returns false so the touch still reaches the
 * view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.view.CListGMapView;

public final class MapTouchListener implements View.OnTouchListener {
	private CListGMapView mapView;

	public MapTouchListener(CListGMapView mapView) {
		this.mapView = mapView;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		this.mapView.menuBar.hide();
		return false;
	}
}
