// Stands in for Baidu Location SDK's LocationClient (the device's positioning): while started, it hands the
// location given to receiveLocation (by a test or a run) to the registered listeners; it finds none by itself.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final List<BDLocationListener> listeners = new ArrayList<>();
	private boolean started;

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public void requestLocation() {
	}

	public void receiveLocation(BDLocation location) {
		if (started)
			for (BDLocationListener listener : listeners)
				listener.onReceiveLocation(location);
	}
}
