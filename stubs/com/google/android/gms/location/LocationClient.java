// Stands in for Google Play services' LocationClient (the device's positioning): connect() connects at once;
// the location given to receiveLocation (by a test or a run) becomes the last location and goes to the listener.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.GooglePlayServicesClient;

public class LocationClient {
	private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
	private LocationListener listener;
	private Location lastLocation;
	private boolean connected;

	public LocationClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
			GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		this.callbacks = callbacks;
	}

	public void connect() {
		connected = true;
		callbacks.onConnected(null);
	}

	public void disconnect() {
		connected = false;
		listener = null;
	}

	public boolean isConnected() {
		return connected;
	}

	public Location getLastLocation() {
		return lastLocation;
	}

	public void requestLocationUpdates(LocationRequest request, LocationListener listener) {
		this.listener = listener;
	}

	public void receiveLocation(Location location) {
		lastLocation = location;
		if (listener != null)
			listener.onLocationChanged(location);
	}
}
