/*
 * Flips the map view's located flag and applies the matching state. Turning it on starts the
 * location client if needed, configures it, requests a fix, enables the compass and sets the
 * pressed button image. Turning it off stops the client, disables the compass and restores the
 * normal image.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.CListMapView;

final class LocationToggleTask implements Runnable {
	private LocationToggleClickListener listener;

	LocationToggleTask(LocationToggleClickListener l) {
		listener = l;
	}

	@Override
	public final void run() {
		// The flag is inverted first and the branch reads the new value, so a run starting from
		// false turns locating on.
		CListMapView.setInitialized(listener.view, (!CListMapView.isInitialized(listener.view)));
		if (CListMapView.isInitialized(listener.view)) {
			if (!CListMapView.getLocationClient(listener.view).isStarted())
				CListMapView.getLocationClient(listener.view).start();
			CListMapView.configureLocation(listener.view);
			CListMapView.getLocationClient(listener.view).requestLocation();
			CListMapView.getLocationOverlay(listener.view).enableCompass();

			CListMapView.getLocateButton(listener.view).setBackgroundResource(R.drawable.tencent_playposition_pressed);

		} else {
			if (CListMapView.getLocationClient(listener.view).isStarted())
				CListMapView.getLocationClient(listener.view).stop();
			CListMapView.getLocationOverlay(listener.view).disableCompass();
			CListMapView.getLocateButton(listener.view).setBackgroundResource(R.drawable.tencent_playposition_normal);
		}
	}

}
