/*
 * Receives location fixes for a CListMapView and copies latitude, longitude, radius and direction
 * into the view's location data. It then pushes that data to the location overlay, refreshes the
 * map and animates to the new point. POI callbacks do nothing.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListMapView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class LocationListener2 implements BDLocationListener {
	private CListMapView view;

	public LocationListener2(CListMapView view) {
		this.view = view;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		// A null fix is dropped before any state changes.
		if (location == null)
			return;
		CListMapView.getLocationData(view).latitude = location.getLatitude();
		CListMapView.getLocationData(view).longitude = location.getLongitude();
		CListMapView.getLocationData(view).accuracy = location.getRadius();
		CListMapView.getLocationData(view).direction = location.getDerect();
		CListMapView.getLocationOverlay(view).setData(CListMapView.getLocationData(view));
		CListMapView.getMapView().refresh();
		// GeoPoint takes integer microdegrees, so degrees are scaled by 1e6 and truncated: 31.5
		// becomes 31500000. A handler message with what 1 is handed to animateTo.
		CListMapView.getMapController(view).animateTo(
				new GeoPoint((int) (CListMapView.getLocationData(view).latitude * 1e6), (int) (CListMapView.getLocationData(view).longitude * 1e6)),
				CListMapView.getHandler(view).obtainMessage(1));
	}

	@Override
	public final void onReceivePoi(BDLocation poiLocation) {
	}
}
