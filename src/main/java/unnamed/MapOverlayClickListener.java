/*
 * Click handler that calls toggle on the map view's menu bar each time it is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.view.CListGMapView;

public final class MapOverlayClickListener implements View.OnClickListener {
	private CListGMapView mapView;

	public MapOverlayClickListener(CListGMapView gMapView) {
		mapView = gMapView;
	}

	public final void onClick(View view) {
		mapView.menuBar.toggle();
	}
}
