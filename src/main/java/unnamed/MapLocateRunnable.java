/*
 * Toggles the map's my-location mode. Turning it off disables the location layer and compass.
 * Turning it on enables them, then opens the location settings if GPS is off, or otherwise moves
 * the camera to the last known position.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client2119934.view.CListGMapView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

final class MapLocateRunnable implements Runnable {
	private MapLocateClickListener owner;

	public final void run() {
		if (CListGMapView.isLocating(this.owner.mapView)) {
			CListGMapView.getMap(this.owner.mapView).setMyLocationEnabled(false);
			CListGMapView.getMyLocationButton(this.owner.mapView)
					.setBackgroundResource(2130837788);
			CListGMapView.getMap(this.owner.mapView).getUiSettings().setCompassEnabled(false);
			// The flag is flipped at the end of each branch, so the next run takes the opposite
			// branch.
			CListGMapView.setLocating(this.owner.mapView, false);
		} else {
			CListGMapView.getMap(this.owner.mapView).setMyLocationEnabled(true);
			CListGMapView.getMyLocationButton(this.owner.mapView)
					.setBackgroundResource(2130837789);
			CListGMapView.getMap(this.owner.mapView).getUiSettings().setCompassEnabled(true);
			CListGMapView.setLocating(this.owner.mapView, true);
			// The flag is already true here, so the next tap turns the mode off even when settings
			// were opened.
			if (!CListGMapView.isGpsEnabled((Context) this.owner.mapView)) {
				// let the user turn on location services
				Intent localIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
				this.owner.mapView.startActivity(localIntent);
			} else if (CListGMapView.getLocationClient(this.owner.mapView) != null
					&& CListGMapView.getLocationClient(this.owner.mapView).isConnected()
					&& CListGMapView.getLocationClient(this.owner.mapView).getLastLocation() != null) {
				// Zooms to level 14. The camera stays put if the client is null, not connected or
				// has no last location.
				CListGMapView.getMap(this.owner.mapView).animateCamera(
						CameraUpdateFactory.newLatLngZoom(new LatLng(
								CListGMapView.getLocationClient(this.owner.mapView)
										.getLastLocation().getLatitude(),
								CListGMapView.getLocationClient(this.owner.mapView)
										.getLastLocation().getLongitude()),
								14.0F));
			}
		}
	}

	MapLocateRunnable(MapLocateClickListener listener) {
		owner = listener;
	}
}
