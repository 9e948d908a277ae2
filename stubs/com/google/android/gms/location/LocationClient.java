// Stands in for Google Play services' LocationClient (the device's positioning): connect() connects at once;
// it finds no location by itself (no last location, no updates).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.GooglePlayServicesClient;

public class LocationClient {
	private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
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
	}

	public boolean isConnected() {
		return connected;
	}

	public Location getLastLocation() {
		return null;
	}

	public void requestLocationUpdates(LocationRequest request, LocationListener listener) {
	}
}
