/*
 * Destroy hook that stops the view's location client when one exists, then destroys the map view
 * returned by CListMapView's static getMapView.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListMapView;

public final class MapDestroyListener implements Cancelable {
	private CListMapView view;

	public MapDestroyListener(CListMapView view) {
		this.view = view;
	}

	@Override
	public final void onDestroy() {
		if (CListMapView.getLocationClient(this.view) != null)
			CListMapView.getLocationClient(this.view).stop();
		CListMapView.getMapView().destroy();
	}

}
