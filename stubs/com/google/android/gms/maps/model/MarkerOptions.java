// Stands in for Google Maps' MarkerOptions: keeps a marker's title (the position, icon and anchor are drawing only).
package com.google.android.gms.maps.model;

public class MarkerOptions {
	String title;

	public MarkerOptions position(LatLng position) {
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions infoWindowAnchor(float u, float v) {
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		return this;
	}
}
