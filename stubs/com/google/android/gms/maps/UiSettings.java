// Stands in for Google Maps' UiSettings: the map's own buttons (none are drawn here).
package com.google.android.gms.maps;

public class UiSettings {
	public void setMyLocationButtonEnabled(boolean enabled) {
	}

	public void setCompassEnabled(boolean enabled) {
	}
}
