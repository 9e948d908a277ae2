// Stands in for Google Maps' MarkerOptions: keeps a marker's position and title (the icon and anchor are drawing only).
package com.google.android.gms.maps.model;

public class MarkerOptions {
	LatLng position;
	String title;

	public MarkerOptions position(LatLng position) {
		this.position = position;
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
